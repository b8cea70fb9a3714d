/*
 * Composes the real welcome screen inside a language wrapper and walks it by clicking buttons
 * whose labels come from the composed Strings, checking the view model's state and the database
 * along the way. The view model is built by a factory into a store the test owns. The same store
 * is provided to the screen, so the screen and the test read one instance. until advances both the
 * main looper and Compose between checks. The walk ends when the validate button calls
 * navigateToApp and the config flag is stored.
 */
package app.show.state

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import android.os.Looper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.analytics.ContentSelectionTracker
import app.data.repository.DbHistoryRepositoryImpl
import app.data.repository.DbLocationRepositoryImpl
import app.data.repository.DbRepositoryFacade
import app.retrieval.RetrievedImportantDataUseCase
import app.snackbar.SnackbarManager
import app.state.Result
import app.strings.Strings
import app.tvshows.setup.LanguageProvider
import app.vibration.VibratorManager
import com.raltefen.tmdb.configuration.di.ApiModule as ConfigApi
import com.raltefen.tmdb.configuration.di.RepositoryModule as ConfigRepo
import com.raltefen.tmdb.configuration.di.UseCaseModule as ConfigUse
import movie.usecase.GetPopularMoviesUseCase
import movie.usecase.WatchMovieUseCase
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppGraph
import tvshow.usecase.GetPopularShowsUseCase

/** Onboarding through its screen: data retrieved, the steps walked, a popular movie marked watched, the start button. */
@RunWith(RobolectricTestRunner::class)
class WelcomeScreenTest {
    @get:Rule
    val compose = createComposeRule()
    /**
     * A new graph per test instance, closed after each test.
     */
    private val g = AppGraph()

    @After
    fun tearDown() = g.close()

    /**
     * The watch and popular-movie use cases share g.movies, so a watch made on screen can be read
     * back through g.movies.
     */
    private fun viewModel(): WelcomeViewModel {
        val config = ConfigRepo.provideConfigRepository(ConfigApi.provideConfigApiService(g.retrofit), g.configurator)
        return WelcomeViewModel(
            RetrievedImportantDataUseCase(ConfigUse.provideGetGenresMovie(config), ConfigUse.provideGetGenresTvShow(config),
                ConfigUse.provideGetProvidersMovie(config), ConfigUse.provideGetProvidersTvShow(config),
                DbLocationRepositoryImpl(g.db), DbHistoryRepositoryImpl(g.db)),
            WatchMovieUseCase(g.movies, g.movieService, VibratorManager(g.context)),
            GetPopularMoviesUseCase(g.movieRemote, g.movies), g.follow,
            GetPopularShowsUseCase(g.tvRemote, DbRepositoryFacade(g.db)), g.prefs, SnackbarManager(), ContentSelectionTracker(g.context))
    }

    /** Runs the main looper (the view model's coroutines) and the composition until [done]. */
    private fun until(done: () -> Boolean) {
        // Runs up to 500 rounds with 20 ms sleeps, at least 10 s of sleeping, before failing.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            compose.waitForIdle()
            if (done()) return
            Thread.sleep(20)
        }
        error("not reached")
    }

    @Test
    fun walkTheOnboardingMarkAMovieWatchedAndStart() {
        // The screen's view model stands in the store as the app's factory would put it there.
        val owner = object : ViewModelStoreOwner { override val viewModelStore = ViewModelStore() }
        // The factory's initializer runs viewModel() when the store is first asked for
        // WelcomeViewModel, and vm is that stored instance.
        val vm = ViewModelProvider.create(owner.viewModelStore, viewModelFactory { initializer { viewModel() } })[WelcomeViewModel::class]
        var started = false
        // Assigned during composition. It is read only inside until's checks, which run after
        // compose.waitForIdle.
        lateinit var strings: Strings
        compose.setContent {
            // English and the light theme fix the language, so the labels looked up below come
            // from the English strings.
            LanguageProvider.LanguageContent(isDarkTheme = false, language = "en") {
                strings = LanguageProvider.getLocalLanguage()
                CompositionLocalProvider(LocalViewModelStoreOwner provides owner) { WelcomeScreen(navigateToApp = { started = true }) }
            }
        }
        until { compose.onAllNodes(androidx.compose.ui.test.hasText(strings.dialog.welcomeTitle)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(strings.action.next).performClick()

        // The movies step: the popular movies, one tapped to mark it watched.
        until { (vm.state.value as? Result.Success)?.data?.popularMovies?.isNotEmpty() == true }
        val movie = vm.currentState().popularMovies.first()
        // Tapping the movie's title marks it watched. The wait then checks the first popular
        // movie, which is the one tapped.
        compose.onNodeWithText(movie.name).performClick()
        until { vm.currentState().popularMovies.first().isWatched }
        // The stored page must hold at least one watch entry for that movie.
        assertTrue(runBlocking(Dispatchers.IO) { g.movies.getPage(movie.tmdbMovieId) }?.movieWatch?.isNotEmpty() == true)

        // Three more Next steps, then validate, whose callback sets started.
        repeat(3) { compose.onNodeWithText(strings.action.next).performClick() }
        compose.onNodeWithText(strings.action.validate).performClick()
        until { started }
        assertTrue(g.prefs.getBoolean("is_config", fileName = "raltefen_shared_prefs"))
    }
}
