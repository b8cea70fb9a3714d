/*
 * Reads every saved movie, daily movie pick, show with its seasons and episodes, followed person
 * and custom list from five repositories, and writes them to one UTF-8 JSON file in the app's
 * private storage. execute does all the reads first, then maps each record to its *Saved model,
 * wraps them with a timestamp and the stored backdrop preference in SavedDatasForFile, and
 * serializes that with Gson. Each call replaces the previous file of the same name. The returned
 * File points at that file, whose SavedDatasForFile JSON ImportDataUseCase parses back.
 */
package app.importdata

import android.content.Context
import app.api.MovieSource
import app.api.ReviewApi
import app.api.ReviewDataSource
import app.api.ReviewDatabaseApi
import app.api.ReviewStore
import android.content.Context as InjectedApplication
import com.google.gson.Gson as ShowRecord
import app.prefs.SharedPrefs
import com.raltefen.memorieyes.core.saved.domain.model.AppConfig
import com.raltefen.memorieyes.core.saved.domain.model.CustomListSaved
import com.raltefen.memorieyes.core.saved.domain.model.EpisodeSaved
import com.raltefen.memorieyes.core.saved.domain.model.MovieSaved
import com.raltefen.memorieyes.core.saved.domain.model.OneDayOneMovieSaved
import com.raltefen.memorieyes.core.saved.domain.model.PeopleSaved
import com.raltefen.memorieyes.core.saved.domain.model.SavedDatasForFile
import com.raltefen.memorieyes.core.saved.domain.model.SeasonSaved
import com.raltefen.memorieyes.core.saved.domain.model.ShowSaved
import java.io.File

class ExportDatasUseCase(
    private val context: InjectedApplication,
    private val sharedPrefs: SharedPrefs,
    private val dbMoviesRepository: ReviewDatabaseApi,
    private val dbTVShowRepository: ReviewDataSource,
    private val dbPeopleRepository: ReviewStore,
    private val dbOneDayOneMovieRepository: MovieSource,
    private val dbCustomListRepository: ReviewApi,
) {
    /**
     * Nothing here switches dispatcher, so the reads and the file write run on whatever coroutine
     * context the caller provides.
     */
    suspend fun execute(): File {
        val gson = ShowRecord()

        val customLists = dbCustomListRepository.getAllCustomLists()
        val movies = dbMoviesRepository.getSnapshot()
        val oneDayOneMovie = dbOneDayOneMovieRepository.getMovies()
        val showWithSeasons = dbTVShowRepository.getRecentIds()
        val peoples = dbPeopleRepository.getFavorites()
        // The timestamp is taken after all reads finish and becomes the export's dateSave.
        val exportMillis = System.currentTimeMillis()
        val backdrop =
            sharedPrefs.getString2("last_favorite_backdrop", "")
        val options = AppConfig(backdrop)

        val synMovies = movies.map { movieEntityWithGenres ->
            val movieEntity = movieEntityWithGenres.entity
            // Only the date of each view is exported, one date per view, so a film seen three
            // times yields a list of three dates.
            val moviesGenres = movieEntityWithGenres.views
            MovieSaved(
                movieEntity.id,
                movieEntity.isFavorite,
                moviesGenres.map { it.viewDate },
                movieEntity.title,
                movieEntity.isInWatchlist,
                movieEntity.favoriteDate,
                movieEntity.rating,
                movieEntity.rewatchCount,
                movieEntity.note,
                movieEntity.noteDate
            )
        }

        // A daily pick keeps just the movie id and its date.
        val synOneDayOneMovie = oneDayOneMovie.map { oneDayOneMovieEntity ->
            OneDayOneMovieSaved(
                oneDayOneMovieEntity.movieId,
                oneDayOneMovieEntity.date
            )
        }

        val synTvShow = showWithSeasons.map { show ->
            val showEntity = show.entity
            ShowSaved(
                showEntity.id,
                showEntity.isFavorite,
                showEntity.title,
                showEntity.isInWatchlist,
                show.seasons.map { seasonWithEpisodes ->
                    val seasonEntity = seasonWithEpisodes.entity.id
                    SeasonSaved(
                        seasonEntity,
                        // Episodes without any entry are left out of the export.
                        seasonWithEpisodes.episodes.filter {
                            it.views.isNotEmpty()
                        }.map {
                            // Each kept episode carries its id and the dates of all its views.
                            EpisodeSaved(
                                it.entity.id,
                                it.views.map { episodeGuestStar -> episodeGuestStar.viewDate }
                            )
                        }
                    )
                },
                showEntity.favoriteDate,
                showEntity.rating,
                showEntity.rewatchCount,
                showEntity.note,
                showEntity.noteDate
            )
        }

        // A person keeps only the id, name and the date it was added.
        val synPeoples = peoples.map { people ->
            PeopleSaved(
                people.id,
                people.name,
                people.addedDate
            )
        }

        // Lists store only the ids of their movies and shows, not copies of the titles; on import
        // those ids are matched against the exported movies and shows.
        val synCustomLists = customLists.map { customList ->
            val customListEntity = customList.entity
            val categoryMovies = customList.movies
            val categoryTvShows = customList.shows
            CustomListSaved(
                customListEntity.uuid,
                customListEntity.description,
                customListEntity.selectedBackdrop,
                customListEntity.creationDate,
                customListEntity.updateDate,
                categoryMovies.map { it.id },
                categoryTvShows.map { it.id }
            )
        }

        // The first parameter keeps its default value.
        val savedDatasForFile = SavedDatasForFile(
            dateSave = exportMillis,
            appConfig = options,
            movies = synMovies,
            oneDayOneMovie = synOneDayOneMovie,
            shows = synTvShow,
            peoples = synPeoples,
            customLists = synCustomLists
        )
        // Gson builds the JSON by reflection from the fields of the Saved models.
        val jsonItem = gson.toJson(savedDatasForFile)
        val jsonBytes = jsonItem.toByteArray(Charsets.UTF_8)

        // MODE_PRIVATE truncates any earlier export, and use closes the stream even if write
        // throws, letting the exception reach the caller.
        context.openFileOutput("memorieyes_saved_datas.json", Context.MODE_PRIVATE).use { output ->
            output.write(jsonBytes)
        }

        // Built from filesDir and the same name, this File is the path openFileOutput just wrote
        // to.
        return File(context.filesDir, "memorieyes_saved_datas.json")
    }
}
