/*
 * Requests fresh data for stored movies that are stale or whose language differs from the
 * "api_language" preference (default "EN"), then records which ones succeeded. execute takes a
 * database snapshot, skips movies marked hasDisapear, and calls fetchPage on the IO dispatcher for
 * each remaining movie, one at a time. The names of successful movies are written to a JSON recap,
 * together with the current time.
 */
package movie.usecase

import android.content.Context
import app.api.ReviewDatabaseApi
import app.api2.QueryApi
import android.content.Context as InjectedApplication
import app.movie.mapper.toFullMovie
import app.prefs.SharedPrefs
import com.google.gson.Gson
import com.raltefen.memorieyes.core.common.domain.model.ActualisedRecapDatas
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ActualiseOutdatedMoviesUseCase(
    private val context: InjectedApplication,
    private val dbMoviesRepository: ReviewDatabaseApi,
    private val moviesService: QueryApi,
    private val sharedPrefs: SharedPrefs,
) {
    suspend fun execute() {
        val actualLanguage = sharedPrefs.getString("api_language", "EN")
        val gson = Gson()
        val list =  dbMoviesRepository.getSnapshot().map { it.toFullMovie() }
            .filter { (it.shouldRefresh() || it.languageData != actualLanguage) && !it.hasDisapear }.filter { movie ->
                // Only movies whose refresh succeeded are reported
                runCatching {
                    withContext(Dispatchers.IO) {
                        moviesService.fetchPage(movie.tmdbMovieId)
                    }
                }.isSuccess
            }.map { it.name }

        val json = gson.toJson(ActualisedRecapDatas(System.currentTimeMillis(), list))
        // MODE_PRIVATE replaces any earlier recap file, so it only ever holds the latest run.
        context.openFileOutput("memorieyes_recap_actualise_movies.json", Context.MODE_PRIVATE).use {
            it.write(json.toByteArray(Charsets.UTF_8))
        }
    }
}
