/*
 * Restores an export file: the JSON is parsed into SavedDatasForFile, custom lists are recreated,
 * then every movie, daily pick, show and person is loaded again through the movie, show and people
 * services with the saved user fields, and titles are linked back to the new lists. The flow emits
 * ResultsFromImport snapshots, two per item, held in the local results variable that step
 * replaces. Lists must be handled before movies and shows because listIds is filled by the list
 * steps and read by the later ones. At the end the exported backdrop is stored, or one is picked
 * from favorites through randomFavoriteBackdrop.
 */
package app.importdata

import app.api.MovieSource
import app.api.ReviewApi
import app.api.ReviewDataSource
import app.api.ReviewDatabaseApi
import app.api2.QueryApi
import android.content.Context as InjectedApplication
import app.dispatch.LoaderWithDefaults
import app.prefs.SharedPrefs
import app.tvshow.service.TvShowService
import android.net.Uri
import app.data.entity.Bookmark
import app.data.entity.Category
import app.data.entity.OneDayOneMovieEntity
import app.data.entity.Progress
import app.data3.TimeSpan
import app.importation.ImportState
import app.importation.ResultsFromImport
import app.importation.ResultsFromImportCategorie
import com.google.gson.Gson
import com.raltefen.memorieyes.core.saved.domain.model.SavedDatasForFile
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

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
     * Tries the movie repository first and falls back to the show repository; whichever gives a
     * non-null value is stored and the manual-change flag is set in the user preferences file,
     * while two nulls leave both preferences untouched.
     */
    suspend fun randomFavoriteBackdrop() {
        var backdrop: String? = dbMoviesRepository.syncEverything()

        if (backdrop != null) {
            sharedPrefs.putString("last_favorite_backdrop", backdrop)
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
        // For example, 25 items give subList(5, 25), the last twenty; being a view, it reflects
        // later changes to items.
        return if (items.size <= 20) {
            items
        } else {
            items.subList(items.size - 20, items.size)
        }
    }

    /**
     * Reads an export file (ExportDatasUseCase's JSON) and applies it: the custom lists first, then
     * each movie, one-day-one-movie, show (with its watched episodes) and person is fetched again
     * from TMDB with the user's data, and the titles are put back in their lists. After each item
     * the progress of every category is emitted; an item that fails is named in its category's
     * failures and the import goes on. A file that can't be read fails the flow.
     */
    operator fun invoke(uri: Uri): Flow<ResultsFromImport> = flow {
        // A null stream from the resolver becomes an exception through !!, and use closes the
        // stream whether parsing succeeds or not.
        val saved = context.contentResolver.openInputStream(uri)!!.use { input ->
            Gson().fromJson(input.reader(Charsets.UTF_8), SavedDatasForFile::class.java)
        }
        // Categories with nothing to import start as FINISHED, the others as NONE.
        var results = ResultsFromImport(
            customList = waiting(saved.customLists.size),
            movies = waiting(saved.movies.size),
            oneDayOneMovies = waiting(saved.oneDayOneMovie.size),
            shows = waiting(saved.shows.size),
            peoples = waiting(saved.peoples.size),
        )
        val started = System.currentTimeMillis()
        var done = 0
        // The item count over all five categories drives the remaining-time estimate.
        val total = saved.customLists.size + saved.movies.size + saved.oneDayOneMovie.size + saved.shows.size + saved.peoples.size
        // Marks the category running under the item's name, emits, runs the work, then records
        // success or failure and emits again; a thrown exception is caught by runCatching, so one
        // failing item never stops the loop.
        suspend fun FlowCollector<ResultsFromImport>.step(
            category: ResultsFromImportCategorie,
            name: String?,
            update: (ResultsFromImportCategorie) -> ResultsFromImport,
            work: suspend () -> Unit,
        ) {
            // category is the snapshot taken from results before the step, and update rebuilds
            // results with the changed category in its slot.
            results = update(category.copy(state = ImportState.RUNNING, currentImport = name))
            emit(results)
            val ok = runCatching { work() }.isSuccess
            done++
            // Remaining time: the mean time per item so far, times the items left.
            val left = (System.currentTimeMillis() - started) / done * (total - done) / 1000
            val next = category.copy(
                successItemCount = category.successItemCount + if (ok) 1 else 0,
                namesFailed = if (ok) category.namesFailed else category.namesFailed + (name ?: "?"),
                currentImport = null,
            )
            // A category is finished once successes plus failures reach its item count.
            val finished = next.successItemCount + next.namesFailed.size == next.totalItemCount
            results = update(next.copy(state = if (finished) ImportState.FINISHED else ImportState.RUNNING)).copy(totalEstimateTime = timeSpanOf(left))
            emit(results)
        }
        // List ids of the new lists, by their place in the file.
        val listIds = ArrayList<Long?>()
        for ((index, list) in saved.customLists.withIndex()) {
            listIds.add(null)
            step(results.customList, list.name, { results.copy(customList = it) }) {
                val id = dbCustomListRepository.insertCustomList(
                    Category(name = list.name, description = list.description, selectedBackdrop = list.selectedBackdrop,
                        creationDate = list.creationDate, updateDate = list.updateDate)
                )
                listIds[index] = id
            }
        }
        // Finds the file lists whose ids include this title and maps them to the new list ids,
        // dropping lists whose insert failed; a movie in file lists 0 and 2, with list 2 failed,
        // gets only listIds[0].
        fun listsOfMovie(tmdbId: Int) = saved.customLists.indices.filter { saved.customLists[it].movies.orEmpty().contains(tmdbId) }.mapNotNull { listIds.getOrNull(it) }
        fun listsOfShow(tmdbId: Int) = saved.customLists.indices.filter { saved.customLists[it].shows.orEmpty().contains(tmdbId) }.mapNotNull { listIds.getOrNull(it) }
        for (movie in saved.movies) {
            step(results.movies, movie.name, { results.copy(movies = it) }) {
                movieService.fetchPage(
                    id = movie.tmdbId, follow = movie.isfollow, followDate = movie.followDate, favorite = movie.isFavorite,
                    notation = movie.notation, whereToWatch = movie.whereivewatch, watches = movie.watchDate,
                    review = movie.myReview, reviewDate = movie.myReviewDate,
                )
                listsOfMovie(movie.tmdbId).forEach { dbCustomListRepository.addBookmark(Bookmark(it, movie.tmdbId)) }
            }
        }
        for (oneDayOneMovie in saved.oneDayOneMovie) {
            step(results.oneDayOneMovies, oneDayOneMovie.tmdbMovieId.toString(), { results.copy(oneDayOneMovies = it) }) {
                // The movie is loaded by id alone first, then the daily entry is stored with a
                // null id and the exported date.
                movieService.fetchPage(id = oneDayOneMovie.tmdbMovieId)
                dbOneDayOneMovieRepository.fetchMovie(OneDayOneMovieEntity(null, oneDayOneMovie.tmdbMovieId, oneDayOneMovie.dateOneMovie))
            }
        }
        for (show in saved.shows) {
            step(results.shows, show.name, { results.copy(shows = it) }) {
                // Only episodes with at least one view date are passed on, each as its id paired
                // with its dates.
                val watched = show.seasons.orEmpty().flatMap { it.episodes.orEmpty() }
                    .filter { !it.watchDate.isNullOrEmpty() }
                    .map { Pair<Int, List<Any?>>(it.tmdbId, it.watchDate.orEmpty()) }
                tvShowService.loadTvShow(
                    tvShowId = show.tmdbId, isUpdate = true, follow = show.isfollow, followDate = show.followDate,
                    favorite = show.isFavorite, whereIWatch = show.whereivewatch, notation = show.notation,
                    review = show.myReview, reviewDate = show.myReviewDate, episodeWatchDates = watched,
                )
                listsOfShow(show.tmdbId).forEach { dbCustomListRepository.addProgress(Progress(it, show.tmdbId)) }
            }
        }
        for (people in saved.peoples) {
            step(results.peoples, people.name, { results.copy(peoples = it) }) {
                // Every imported person is followed, keeping the exported follow date.
                peoplesService.loadWithOptions(tmdbPeopleId = people.tmdbId, follow = true, followDate = people.followDate)
            }
        }
        // A file without appConfig or backdrop falls back to choosing a favorite's backdrop.
        val backdrop = saved.appConfig?.favoriteBackdrop
        if (backdrop != null) sharedPrefs.putString("last_favorite_backdrop", backdrop) else randomFavoriteBackdrop()
        // The last emission sets the remaining time to an empty TimeSpan.
        emit(results.copy(totalEstimateTime = TimeSpan()))
    }

    private fun waiting(count: Int) =
        ResultsFromImportCategorie(state = if (count == 0) ImportState.FINISHED else ImportState.NONE, totalItemCount = count)

    // Seconds split into 30-day months, days, hours, minutes and seconds.
    private fun timeSpanOf(seconds: Long) = TimeSpan(
        (seconds / 2_592_000).toInt(), (seconds % 2_592_000 / 86_400).toInt(),
        (seconds % 86_400 / 3_600).toInt(), (seconds % 3_600 / 60).toInt(), (seconds % 60).toInt(),
    )
}
