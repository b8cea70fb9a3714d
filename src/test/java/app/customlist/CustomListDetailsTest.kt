/*
 * Seeds an in-memory Room database with a followed movie, a show and a custom list that already
 * holds the movie, then drives a CustomListDetailsViewModel through search, add, rename and
 * delete. Each step sends an action with onAction, then polls with settle until the Success state
 * matches a predicate, so an assertion never reads a state from before the action took effect.
 * Deletion is checked twice: through the view model's one-shot effect flow and through the
 * repository, which must hold no lists afterwards. Every test instance gets its own database and
 * prefs, and the database is closed after the test.
 */
package app.customlist

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.analytics.ContentSelectionTracker
import app.data.entity.Category
import app.data.entity.MovieEntity
import app.data.entity.TVShowEntity
import app.data.repository.DbCategoryRepositoryImpl
import app.data.repository.DbMainRepositoryImpl
import app.data.repository.DbRepositoryFacade
import app.prefs.SharedPrefs
import app.snackbar.SnackbarManager
import app.state.Result
import app.vibration.VibratorManager
import com.raltefen.memorieyes.core.database.AppDatabase
import customlist.usecase.AddMovieToCustomListUseCase
import customlist.usecase.AddShowToCustomListUseCase
import customlist.usecase.GetCustomListDetailsUseCase
import customlist.usecase.GetCustomListUseCase
import customlist.usecase.RemoveMovieFromCustomListUseCase
import customlist.usecase.RemoveShowFromCustomListUseCase
import customlist.usecase.SearchElementsUseCase
import customlist.usecase.UpdateCustomListUseCase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import movie.usecase.FavoriteMovieUseCase
import movie.usecase.GetMyFavoriteMoviesUseCase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import tvshow.usecase.FavoriteTvShowUseCase
import tvshow.usecase.TvShowRepositoryHolder

/** A custom list's details over the app's Room database: its titles, search and add, rename, delete. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CustomListDetailsTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * allowMainThreadQueries lets the seeding below and the final repository read run on the test
     * thread; being in memory, the database starts empty for each test instance.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
    private val prefs = SharedPrefs(context)

    @After
    fun tearDown() = db.close()

    /**
     * Returns the first Success data that satisfies until, polling at most 300 rounds about 10 ms
     * apart. Loading and error states never match. On timeout it throws with the last state in the
     * message, which shows where the flow stopped.
     */
    private fun settle(vm: CustomListDetailsViewModel, until: (CustomListDetailsViewState) -> Boolean): CustomListDetailsViewState {
        repeat(300) {
            // Runs the tasks queued on the main looper, where the view model's coroutines resume;
            // the sleep below gives work on other threads time to finish.
            shadowOf(Looper.getMainLooper()).idle()
            (vm.state.value as? Result.Success)?.data?.takeIf(until)?.let { return it }
            Thread.sleep(10)
        }
        error("state not reached: ${vm.state.value}")
    }

    @Test
    fun listShowsItsTitlesAddsAFoundShowRenamesAndDeletes() {
        // All three repositories wrap the same db, so rows written through one are read by the
        // others and by the use cases built on them.
        val movies = DbMainRepositoryImpl(db)
        val shows = DbRepositoryFacade(db)
        val lists = DbCategoryRepositoryImpl(db)
        // Seeding runs to completion before the view model exists, so its first load already sees
        // the movie in the list; the block yields the new list's id.
        val listId = runBlocking {
            // Movie 101's backdrop "b101" is the only backdrop the loaded list is expected to
            // offer.
            movies.persistAll(arrayListOf(MovieEntity(tmdbMovieId = 101, posterUrl = "p", backdropUrl = "b101", name = "Lantern",
                description = "", follow = true, followDate = 1L, favorite = false, budget = null, revenue = null, originalLanguage = "en",
                releaseDate = "2020-01-01", countryReleaseDate = "2020-01-01", duration = 100, status = null, voteCount = null,
                voteAverage = null, whereivewatch = null, notation = null, hasDisapear = false, facebookId = null, instagramId = null,
                xId = null, review = null, reviewDate = null, productionCountries = null, lastReleaseWarnDate = null,
                lastActualisationDate = null)))
            // Show 10, "Harbour", is stored but not in the list, so the later search for "Harb"
            // can find it and add it.
            shows.insertTvShow(TVShowEntity(10, "en", null, null, "Harbour", "", true, "2000-01-01", 1, 2, 3, null, "Ended",
                true, 1L, false, null, null, false, null, null, null, null, null, null, null, null, null))
            // insertCustomList returns a nullable id and !! fails the seeding if it is null; also
            // then puts movie 101 in the new list.
            lists.insertCustomList(Category(name = "Weekend", description = null, selectedBackdrop = null, creationDate = 5L, updateDate = null))!!
                .also { AddMovieToCustomListUseCase(lists).addMovie(it, 101) }
        }
        val vibrator = VibratorManager(context)
        // Every use case is built on the repositories above, over the same database; the list id
        // reaches the view model through SavedStateHandle under the key customListId.
        val vm = CustomListDetailsViewModel(GetCustomListDetailsUseCase(lists), UpdateCustomListUseCase(lists),
            AddMovieToCustomListUseCase(lists), AddShowToCustomListUseCase(lists), RemoveMovieFromCustomListUseCase(lists),
            RemoveShowFromCustomListUseCase(lists), GetMyFavoriteMoviesUseCase(movies), TvShowRepositoryHolder(shows),
            FavoriteMovieUseCase(movies, prefs, vibrator), FavoriteTvShowUseCase(shows, prefs, vibrator), GetCustomListUseCase(lists),
            SearchElementsUseCase(movies, shows), prefs, SavedStateHandle(mapOf("customListId" to listId)),
            ContentSelectionTracker(context), SnackbarManager())
        // The name only equals "Weekend" once the list has loaded.
        val shown = settle(vm) { it.name == "Weekend" }
        assertEquals(listOf("Lantern"), shown.listMovies.map { it.name })
        assertEquals(listOf("b101"), shown.listAvailableBackdrops)

        // "Lant" finds Lantern, which is already in the list, so its result is flagged isInList.
        vm.onAction(SearchElements("Lant"))
        assertEquals(listOf(true), settle(vm) { it.searchElementViewState.listMovies.isNotEmpty() }.searchElementViewState.listMovies.map { it.isInList })
        vm.onAction(SearchElements("Harb"))
        // single() fails unless the search returns exactly one show.
        val found = settle(vm) { it.searchElementViewState.listShows.isNotEmpty() }.searchElementViewState.listShows.single()
        vm.onAction(AddElementToList(found))
        // The added show appears in the list's shows under its id, 10.
        assertEquals(listOf(10), settle(vm) { it.listShows.isNotEmpty() }.listShows.map { it.tmdbId })

        // Renames the list and picks backdrop "b101"; the wait is on the new name and the backdrop
        // is checked once it shows.
        vm.onAction(UpdateCustomList("Sunday", "b101"))
        assertEquals("b101", settle(vm) { it.name == "Sunday" }.selectedBackdrop)

        val effects = mutableListOf<CustomListDetailsEvent>()
        // The collector is launched before the delete so the event is not missed; first() takes
        // one event and then ends the collection.
        vm.viewModelScope.launch { effects += vm.effectFlow.first() }
        vm.onAction(DeleteCustomList)
        // Runs up to 300 rounds of looper draining, doing work only while no event has arrived,
        // which lets both the delete and the collector run.
        repeat(300) { if (effects.isEmpty()) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) } }
        assertEquals(listOf(CustomListDetailsEvent.ListDeleted), effects)
        // The repository, read directly, confirms the row is gone and not just hidden by the view
        // model.
        assertEquals(emptyList<Any>(), lists.getAllCustomLists())
    }
}
