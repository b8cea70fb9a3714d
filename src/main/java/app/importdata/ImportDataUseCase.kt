package app.importdata

import app.api.MovieSource
import app.api.ReviewApi
import app.api.ReviewDataSource
import app.api.ReviewDatabaseApi
import app.api2.QueryApi
import app.di.InjectedApplication
import app.dispatch.LoaderWithDefaults
import app.prefs.SharedPrefs
import app.tvshow.service.TvShowService

class ImportDataUseCase(
    private val context: InjectedApplication,
    private val sharedPrefs: SharedPrefs,
    private val dbMoviesRepository: ReviewDatabaseApi,
    private val dbShowsRepository: ReviewDataSource,
    private val dbOneDayOneMovieRepository: MovieSource,
    private val dbCustomListRepository: ReviewApi,
    private val tvShowService: TvShowService,
    private val movieService: QueryApi,
    private val peoplesService: LoaderWithDefaults
) {
    /**
     * Movies are tried first and shows only when they give null; if both are null, preferences
     * stay unchanged.
     */
    suspend fun randomFavoriteBackdrop() {
        var backdrop: String? = dbMoviesRepository.syncEverything()

        if (backdrop != null) {
            sharedPrefs.putString("last_favorite_backdrop", backdrop)
            // The flag goes into a separate preferences file, not where the backdrop itself is
            // stored.
            sharedPrefs.putBooleanInFile(
                "backdrop_favorite_manually_changed",
                "raltefen_shared_prefs_user_preferences",
                true
            )
        } else {
            backdrop = dbShowsRepository.getSuspendCount()
            if (backdrop != null) {
                sharedPrefs.putString("last_favorite_backdrop", backdrop)
                sharedPrefs.putBooleanInFile(
                    "backdrop_favorite_manually_changed",
                    "raltefen_shared_prefs_user_preferences",
                    true
                )
            }
        }
    }

    // Returns a view of the last 20 items when there are more than 20.
    fun <T> takeLastTwenty(items: ArrayList<T>): List<T> {
        return if (items.size <= 20) {
            items
        } else {
            // For 25 items this yields indices 5 to 24; adding or removing items afterwards
            // invalidates the view.
            items.subList(items.size - 20, items.size)
        }
    }
}
