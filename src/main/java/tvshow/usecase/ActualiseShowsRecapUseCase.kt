/*
 * Refreshes stale stored shows through the show service and writes a JSON recap of the refreshed
 * ones to a private app file. execute reads the preferred API language, with "EN" as the default.
 * It turns each stored entry into an item and calls loadTvShow for every kept show. The names of
 * calls that did not throw are saved with the current time, serialized by Gson.
 */
package tvshow.usecase

import android.content.Context
import app.api.ReviewDataSource
import android.content.Context as InjectedApplication
import app.prefs.SharedPrefs
import app.tvshow.service.TvShowService
import com.google.gson.Gson
import com.raltefen.memorieyes.core.common.domain.model.ActualisedRecapDatas
import mapper.toItem

class ActualiseShowsRecapUseCase(
  val context: InjectedApplication,
  val dbTvShowRepository: ReviewDataSource,
  val showService: TvShowService,
  val sharedPrefs: SharedPrefs
) {

  suspend fun execute() {
    val languageData = sharedPrefs.getString("api_language", "EN")
    // A show is kept when it needs a refresh or was stored in another language, and it is not
    // flagged hasDisapear. For example, a fresh show stored in "FR" is kept while the preference
    // is "EN".
    val actualisedShows = dbTvShowRepository.getIds().map { it.toItem() }.filter { tvShow ->
      !(!tvShow.needsRefresh() && tvShow.languageData == languageData) && !tvShow.hasDisapear
    }.mapNotNull { tvShow ->
      // Only shows whose refresh call succeeded are recorded
      runCatching {
        showService.loadTvShow(tvShow.tmdbShowId)
      }.map { tvShow.name }.getOrNull()
    }
    Gson().toJson(
      ActualisedRecapDatas(
        System.currentTimeMillis(),
        actualisedShows
      )).let {
      // MODE_PRIVATE replaces the file, so it only ever holds the latest run.
      context.openFileOutput("memorieyes_recap_actualise_shows.json", Context.MODE_PRIVATE).use { us ->
        us.write(it.toByteArray())
      }
    }

  }
}
