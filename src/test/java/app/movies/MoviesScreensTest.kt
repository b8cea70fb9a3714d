/*
 * Builds the movies home view models over an in-memory Room database, with its own repository and
 * preferences instead of the shared test graph. Network access is replaced by a QueryApi proxy
 * that throws on any call, so these flows must work from stored rows alone. Each test seeds rows
 * through the movie helper or the DAOs, sends the view model's start action, and polls its Result
 * state with settle. The to-watch, my-movies and custom-list screens are covered; the custom-list
 * test also collects that view model's one-off effects.
 */
package app.movies

import android.app.Application
import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.analytics.ContentSelectionTracker
import app.api2.QueryApi
import app.data.entity.MovieEntity
import app.data.repository.DbMainRepositoryImpl
import app.customlist.dialogs.CreateCustomList
import app.customlist.dialogs.CustomListHomeEffect
import app.customlist.dialogs.CustomListHomeVM
import app.customlist.dialogs.ManageDialogCreate
import app.data.entity.GenreMovieJoin
import app.data.repository.DbCategoryRepositoryImpl
import customlist.usecase.CreateCustomListUseCase
import customlist.usecase.GetAllCustomListsUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.data.entity.MovieWatchEntity
import app.data2.Genre
import app.filters2.FilterMyMoviesByGenre
import app.filters2.MovieHomeMyMoviesViewModel
import app.filters2.StartMyMovies
import app.filters2.StopMyMovies
import app.movies.towatch.MovieHomeToWatchActions
import app.movies.towatch.MovieHomeToWatchUiState
import app.movies.towatch.MovieHomeToWatchVM
import app.prefs.SharedPrefs
import app.snackbar.SnackbarManager
import app.state.Result
import app.vibration.VibratorManager
import com.raltefen.memorieyes.core.database.AppDatabase
import kotlinx.coroutines.runBlocking
import movie.usecase.GetMyMoviesToWatchUseCase
import movie.usecase.GetMyMoviesUseCase
import movie.usecase.WatchMovieUseCase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy
import java.time.LocalDate

/** The movies screens' view models over the app's Room database, as the DI builds them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MoviesScreensTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * allowMainThreadQueries lets the test thread read and write the database directly; the
     * database is closed after each test.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
    private val repository = DbMainRepositoryImpl(db)
    private val prefs = SharedPrefs(context)
    /**
     * Any QueryApi call throws with the method's name, so a test fails at once if a flow reaches
     * the network.
     */
    private val queryApi = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(QueryApi::class.java)) { _, m, _ ->
        error("no TMDB call expected: ${m.name}")
    } as QueryApi

    @After
    fun tearDown() = db.close()

    /**
     * Fills every column with neutral values. followDate equals the id (3 for movie 3), and both
     * release dates are the ISO yyyy-MM-dd text from LocalDate.toString.
     */
    private fun movie(id: Int, name: String, release: LocalDate, follow: Boolean = true) = MovieEntity(
        tmdbMovieId = id, posterUrl = null, backdropUrl = null, name = name, description = "", follow = follow,
        followDate = id.toLong(), favorite = false, budget = null, revenue = null, originalLanguage = "en",
        releaseDate = release.toString(), countryReleaseDate = release.toString(), duration = 100, status = null,
        voteCount = null, voteAverage = null, whereivewatch = null, notation = null, hasDisapear = false,
        facebookId = null, instagramId = null, xId = null, review = null, reviewDate = null,
        productionCountries = null, lastReleaseWarnDate = null, lastActualisationDate = null)

    /**
     * Runs 300 rounds about 10 ms apart, idling the main looper before each read, then fails with
     * the last state.
     */
    private fun <S : Any> settle(read: () -> Result<S>, until: (S) -> Boolean): S {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            (read() as? Result.Success)?.data?.takeIf(until)?.let { return it }
            Thread.sleep(10)
        }
        error("state not reached: ${read()}")
    }

    @Test
    fun toWatchTabListsFollowedMoviesAndMarksOneWatched() {
        // Release dates are relative to today, so the split between the two lists holds on any run
        // date.
        runBlocking {
            repository.persistAll(arrayListOf(
                movie(1, "Out last week", LocalDate.now().minusDays(7)),
                movie(2, "Out today", LocalDate.now()),
                movie(3, "Not followed", LocalDate.now().plusDays(5), follow = false)))
        }
        val vm = MovieHomeToWatchVM(GetMyMoviesToWatchUseCase(repository),
            WatchMovieUseCase(repository, queryApi, VibratorManager(context)), prefs,
            ContentSelectionTracker(context), SnackbarManager())
        vm.onAction(MovieHomeToWatchActions.Load)
        val state = settle({ vm.state.value }) { it.movies.isNotEmpty() }
        // The movie released a week ago is in movies, today's is in rowMovies, and the unfollowed
        // one is in neither.
        assertEquals(listOf("Out last week"), state.movies.map { it.name })
        assertEquals(listOf("Out today"), state.rowMovies.map { it.name })

        // Watching movie 1 should empty movies and leave rowMovies unchanged, so the whole state
        // is compared.
        vm.onAction(MovieHomeToWatchActions.WatchMovie(1, "Out last week"))
        assertEquals(MovieHomeToWatchUiState(emptyList(), state.rowMovies),
            settle({ vm.state.value }) { it.movies.isEmpty() })
        // Disposes the view model at the end, as the screen does when it leaves.
        vm.onAction(MovieHomeToWatchActions.Dispose)
    }

    @Test
    fun myMoviesTabListsWatchedMoviesAndFiltersByGenre() {
        runBlocking {
            repository.persistAll(arrayListOf(movie(4, "Chase", LocalDate.now().minusYears(1)),
                movie(5, "Laughs", LocalDate.now().minusYears(2)), movie(6, "Unseen", LocalDate.now().minusDays(3))))
            // Genre ids 28 and 35 are the ones the joins and the filter action below refer to.
            db.genreDao().insertGenres(arrayListOf(app.data.entity.Genre("Action", 28, "movie"),
                app.data.entity.Genre("Comedy", 35, "movie")))
            repository.syncAll(arrayListOf(GenreMovieJoin(28, 4), GenreMovieJoin(35, 5)))
            // Movies 4 and 5 each get one watch, at 4000 and 5000 ms. Movie 6 stays unwatched, so
            // the list of watched movies should hold two entries.
            listOf(4, 5).forEach { repository.persistOne(MovieWatchEntity(null, it, 1_000L * it)) }
        }
        val vm = MovieHomeMyMoviesViewModel(GetMyMoviesUseCase(repository), prefs, ContentSelectionTracker(context), SnackbarManager())
        vm.onAction(StartMyMovies)
        // Waits for both watched movies. The genres offered should be exactly Action and Comedy,
        // the genres of those two movies.
        val all = settle({ vm.state.value }) { it.movies.size == 2 }
        assertEquals(setOf("Chase", "Laughs"), all.movies.map { it.name }.toSet())
        assertEquals(setOf(Genre.ACTION, Genre.COMEDY), all.genres.map { it.genre }.toSet())

        // Filtering by genre 28 keeps only Chase and marks Action selected. Sending the same
        // filter again clears it, and both movies return.
        vm.onAction(FilterMyMoviesByGenre(28, "Action"))
        val action = settle({ vm.state.value }) { it.movies.size == 1 }
        assertEquals("Chase", action.movies.single().name)
        assertEquals(listOf(Genre.ACTION), action.genres.filter { it.isSelected }.map { it.genre })
        vm.onAction(FilterMyMoviesByGenre(28, "Action"))
        settle({ vm.state.value }) { it.movies.size == 2 }
        vm.onAction(StopMyMovies)
    }

    @Test
    fun customListsHomeCreatesAListAndShowsIt() {
        val lists = DbCategoryRepositoryImpl(db)
        val vm = CustomListHomeVM(GetAllCustomListsUseCase(lists), CreateCustomListUseCase(lists), prefs,
            ContentSelectionTracker(context), SnackbarManager())
        // The list starts empty; a predicate of true just waits for the first success.
        assertEquals(emptyList<Any>(), settle({ vm.state.value }) { true }.listCustomList)
        val effects = mutableListOf<CustomListHomeEffect>()
        // The collector runs on the main dispatcher, which settle's looper idling drives.
        val collecting = CoroutineScope(Dispatchers.Main).launch { vm.effectFlow.collect { effects += it } }
        vm.onAction(ManageDialogCreate(true))
        // Creating the list should emit SetLoading(true) and then SetLoading(false), collected in
        // that order.
        vm.onAction(CreateCustomList("Rainy sundays"))
        val shown = settle({ vm.state.value }) { it.listCustomList.isNotEmpty() }
        assertEquals(listOf("Rainy sundays"), shown.listCustomList.map { it.name })
        // The dialog opens, then closes once the list is created.
        settle({ vm.state.value }) { effects.size == 2 }
        assertEquals(listOf(CustomListHomeEffect.SetLoading(true), CustomListHomeEffect.SetLoading(false)), effects)
        // Cancels the collector so it stops when the test ends.
        collecting.cancel()
    }
}
