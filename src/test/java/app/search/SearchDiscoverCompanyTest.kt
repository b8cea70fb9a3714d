/*
 * Builds the search, discover-by-genre and company view models by hand from AppGraph's database
 * and remote sources, sends them user actions, and polls their state until the expected TMDB ids
 * appear. Every wait goes through await, which drains the Robolectric main looper between reads.
 * Database checks go through io, so they run off the test thread. The search tests share
 * AppDefaults.mediaType, a global that one test changes and restores. Follow actions are checked
 * twice: first in the view model's state, then in the stored row.
 */
package app.search

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.analytics.ContentSelectionTracker
import app.data.repository.DbCollectionRepositoryImpl
import app.data.repository.DbHistoryRepositoryImpl
import app.data.repository.DbLocationRepositoryImpl
import app.data.repository.DbPeopleRepositoryImpl
import app.data.repository.DbRepositoryFacade
import app.data.repository.DbSettingsRepositoryImpl
import app.data.repository.DbVideoRepositoryImpl
import app.follow.ui.CompagnieDetailsVM
import app.follow.ui.FollowShows
import app.movie.data.DiscoverVM
import app.people.search.IdlePeopleUseCase
import app.people.search.PeopleSearchUseCase
import app.people.search.PeopleStateUpdateUseCase
import app.snackbar.SnackbarManager
import app.state.AppDefaults
import app.state.MediaType
import app.state.Result
import app.vibration.VibratorManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import movie.usecase.DbGenresRepositoryHolder
import movie.usecase.FollowMovieUseCase
import movie.usecase.GetIdleMoviesUseCase
import movie.usecase.GetMovieBaseOnDataFromUseCase
import movie.usecase.GetMovieByCompanyUseCase
import movie.usecase.GetMovieProvidersUseCase
import movie.usecase.GetMovieUseCase
import movie.usecase.MoviesPagingUseCase
import movie.usecase.SearchMoviesUseCase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppGraph
import tvshow.usecase.GetIdleTvShowsUseCase
import tvshow.usecase.GetShowByCompagnieUseCase
import tvshow.usecase.GetTvShowDetailsUseCase2
import tvshow.usecase.GetTvShowGenresUseCase
import tvshow.usecase.GetTvShowListUseCase
import tvshow.usecase.GetTvShowProvidersUseCase
import tvshow.usecase.GetTvShowsByGenreUseCase
import tvshow.usecase.TvShowForYouUseCase

/** Search, discover by genre, company: their view models as the DI builds them, over Room and the TMDB replacement server. */
@RunWith(RobolectricTestRunner::class)
class SearchDiscoverCompanyTest {
    /**
     * One graph per test instance. JUnit builds a new instance for each test, and tearDown closes
     * that graph.
     */
    private val g = AppGraph()
    /**
     * These are lazy, so each is built on first use from this test's graph, and followMovie reuses
     * the same vibrator.
     */
    private val vibrator by lazy { VibratorManager(g.context) }
    private val genres by lazy { DbLocationRepositoryImpl(g.db) }
    private val shows by lazy { DbRepositoryFacade(g.db) }
    private val followMovie by lazy { FollowMovieUseCase(g.movieService, vibrator) }

    @After
    fun tearDown() = g.close()

    /**
     * Polls up to 500 times. Each round drains queued main-looper work and returns the first
     * non-null read, or else sleeps 10 ms. A wait therefore sleeps at least 5 s in total before it
     * fails with the given label.
     */
    private fun <T> await(what: String, read: () -> T?): T {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(10)
        }
        error("timed out: $what")
    }

    /**
     * Blocks the test until read returns on an IO-dispatcher thread, which keeps database reads
     * off the test thread.
     */
    private fun <T> io(read: () -> T) = runBlocking(Dispatchers.IO) { read() }

    /**
     * Returns null for any state that is not Success, so await keeps polling through loading and
     * error states.
     */
    private fun <S : Any> data(state: Result<S>): S? = (state as? Result.Success)?.data

    /**
     * Builds a new view model on each call with the same wiring. The for-you use case and the
     * people use cases share one people repository built here.
     */
    private fun searchViewModel(): SearchViewModel {
        val people = DbPeopleRepositoryImpl(g.db)
        val forYou = GetMovieBaseOnDataFromUseCase(g.movieRemote, g.movies, genres, DbVideoRepositoryImpl(g.db), people,
            DbCollectionRepositoryImpl(g.db), DbSettingsRepositoryImpl(g.db), DbHistoryRepositoryImpl(g.db))
        return SearchViewModel(SearchMoviesUseCase(g.movieRemote, g.movies), followMovie,
            GetIdleMoviesUseCase(g.movieRemote, g.movies, forYou), GetMovieUseCase(g.movieRemote, g.movies), DbGenresRepositoryHolder(genres),
            GetTvShowListUseCase(g.tvRemote, shows), g.follow,
            GetIdleTvShowsUseCase(g.tvRemote, shows, TvShowForYouUseCase(g.tvRemote, shows, genres, people, DbSettingsRepositoryImpl(g.db), DbHistoryRepositoryImpl(g.db))),
            GetTvShowDetailsUseCase2(g.tvRemote, shows), GetTvShowGenresUseCase(genres), PeopleStateUpdateUseCase(g.people, vibrator),
            IdlePeopleUseCase(g.persons, people), PeopleSearchUseCase(g.persons, people), g.prefs, ContentSelectionTracker(g.context), SnackbarManager())
    }

    /**
     * The wait ends on the first Success in SEARCHING mode that has a non-null results list, empty
     * or not. The ids are sorted so the check ignores result order.
     */
    private fun hits(vm: SearchViewModel, query: String): List<Int> {
        vm.onAction(SearchElements(query))
        return await("hits for $query") { data(vm.state.value)?.takeIf { it.mode == SearchMode.SEARCHING }?.results }.map { it.tmdbId }.sorted()
    }

    @Test
    fun searchFindsShowsAndPeopleByTheMediaTypeShown() {
        try {
            // mediaType is global. Each search runs on a view model built after the value was set,
            // and finally puts MOVIE back even when an assertion fails, for the other tests, which
            // search movies.
            AppDefaults.mediaType = MediaType.TV_SHOW
            assertEquals(listOf(201), hits(searchViewModel(), "Harbor"))
            AppDefaults.mediaType = MediaType.PEOPLE
            assertEquals(listOf(301), hits(searchViewModel(), "Mara"))
        } finally {
            AppDefaults.mediaType = MediaType.MOVIE
        }
    }

    @Test
    fun searchFindsMoviesAndFollowsOne() {
        val vm = searchViewModel()
        // What the screen sends on submit (SearchActions.SearchDefaultQuery).
        assertEquals(listOf(101, 102, 103), hits(vm, "Lantern"))
        // isFollow is asserted right after onAction with no looper idle, so the test expects the
        // shown row to change synchronously. The stored follow flag is only polled after that.
        vm.onAction(FollowActions(101, "The Lantern Keeper", false, CategoryType.BASIC))
        assertTrue(data(vm.state.value)!!.results.first { it.tmdbId == 101 }.isFollow)
        await("movie 101 followed") { io { g.movies.getItem(101) }?.takeIf { it.follow } }
    }

    @Test
    fun discoverListsTheGenresMoviesAndFollowsOne() {
        // The genre id and name arrive through SavedStateHandle keys, as navigation arguments
        // would.
        val vm = DiscoverVM(GetMovieProvidersUseCase(g.movies), MoviesPagingUseCase(g.movieRemote, g.movies, genres), followMovie,
            GetTvShowProvidersUseCase(shows), GetTvShowsByGenreUseCase(g.tvRemote, shows, genres), g.follow,
            SavedStateHandle(mapOf("genreId" to 878, "genreName" to "Science fiction")), SnackbarManager(), g.prefs, ContentSelectionTracker(g.context))
        // Waits for a non-empty list, so an early Success with no movies does not end the wait.
        val list = await("genre's movies") { data(vm.state.value)?.list?.takeIf { it.isNotEmpty() } }
        assertEquals(listOf(104), list.map { it.tmdbId })
        vm.onAction(app.movie.data.FollowElement(104, "Orbit of Quiet Stars", false))
        await("movie 104 followed") { io { g.movies.getItem(104) }?.takeIf { it.follow } }
    }

    @Test
    fun companyListsItsMoviesAndShowsAndFollowsAShow() {
        val vm = CompagnieDetailsVM(GetShowByCompagnieUseCase(g.tvRemote, shows, genres), g.follow,
            GetMovieByCompanyUseCase(g.movieRemote, g.movies, genres), followMovie,
            SavedStateHandle(mapOf("compagnieId" to 1, "compagnieName" to "Northlight Studios")), SnackbarManager(), g.prefs, ContentSelectionTracker(g.context))
        // Both lists must be non-empty, so a state with only one of them loaded keeps the wait
        // going.
        val state = await("company's titles") { data(vm.state.value)?.takeIf { it.movieElements.isNotEmpty() && it.showElements.isNotEmpty() } }
        assertEquals("Northlight Studios", state.details)
        assertEquals(listOf(101, 102, 103, 105), state.movieElements.map { it.id }.sorted())
        assertEquals(listOf(201, 204), state.showElements.map { it.id }.sorted())
        vm.onAction(FollowShows(201, "Harbor Lights", false))
        // Following shows up as isWatched on the show's element. The stored row is then polled
        // through the facade.
        await("show 201 followed") { data(vm.state.value)?.showElements?.firstOrNull { it.id == 201 && it.isWatched } }
        await("show 201 stored") { io { shows.getEntry2(201) }?.takeIf { it.follow } }
    }
}
