/*
 * Wires the onboarding view model from the real network and configuration modules, pointed at a
 * stub server on a free port, and from an in-memory Room database. Collaborators that the retrieve
 * and save steps must not touch are proxies that fail on any call. Effects are collected into a
 * list from the start. settle then drains the main looper until the expected effect count is
 * reached. After that the test checks the stored genres, the providers, the feature flags and the
 * config flag in shared preferences.
 */
package app.show.state

import android.app.Application
import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.analytics.ContentSelectionTracker
import app.api.ReviewDataSource
import app.api2.ApiClient
import app.api2.QueryApi
import app.common.UiAction
import app.data.repository.DbHistoryRepositoryImpl
import app.data.repository.DbLocationRepositoryImpl
import app.data.repository.DbMainRepositoryImpl
import app.prefs.SharedPrefs
import app.retrieval.RetrievedImportantDataUseCase
import app.snackbar.SnackbarManager
import app.repository.TvShowRepository
import app.tvshow.service.TvShowService
import app.vibration.VibratorManager
import com.raltefen.memorieyes.core.database.AppDatabase
import com.raltefen.tmdb.common.di.ConfiguratorModule
import com.raltefen.tmdb.common.di.NetworkModule
import com.raltefen.tmdb.configuration.di.ApiModule as ConfigApiModule
import com.raltefen.tmdb.configuration.di.RepositoryModule as ConfigRepositoryModule
import com.raltefen.tmdb.configuration.di.UseCaseModule as ConfigUseCaseModule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import movie.usecase.GetPopularMoviesUseCase
import movie.usecase.WatchMovieUseCase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.tmdb.TmdbServer
import tvshow.usecase.GetPopularShowsUseCase
import tvshow.usecase.TvShowFetcher
import java.lang.reflect.Proxy
import java.nio.file.Path

/** The onboarding's view model over the app's Room database and the TMDB replacement server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OnboardingTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * allowMainThreadQueries lets the assertions read repositories directly from the test thread,
     * which under Robolectric is the main thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
    /**
     * Port 0 lets the system pick a free port, and baseUrl reports the one chosen.
     */
    private val server = TmdbServer.start(0, Path.of("stubs/tmdb/data.json"))

    @After
    fun tearDown() {
        db.close()
        server.stop()
        // Clearing the property keeps this server's address out of later tests.
        System.clearProperty(NetworkModule.BASE_URL_PROPERTY)
    }

    /**
     * Builds a dynamic proxy for interface T whose every method throws with the method's name, so
     * the test fails loudly if that dependency is used. Proxy can only build it when T is an
     * interface.
     */
    private inline fun <reified T> unused(): T = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, _ ->
        error("not expected: ${m.name}")
    } as T

    /**
     * Runs up to 500 rounds of main-looper idling with 10 ms sleeps, at least 5 s in all, before
     * failing.
     */
    private fun settle(until: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) return
            Thread.sleep(10)
        }
        error("not reached")
    }

    @Test
    fun retrievesGenresAndProvidersThenStoresTheConfig() {
        // The property is set first, before any NetworkModule provider runs, so the client and
        // Retrofit built below target the stub server.
        System.setProperty(NetworkModule.BASE_URL_PROPERTY, server.baseUrl())
        val client = NetworkModule.provideOkHttpClient(context, NetworkModule.provideLoggingInterceptor(),
            NetworkModule.provideAuthHeader(), NetworkModule.provideCacheLogic(context))
        val retrofit = NetworkModule.provideRetrofit(NetworkModule.provideConverterFactory(), client)
        val config = ConfigRepositoryModule.provideConfigRepository(ConfigApiModule.provideConfigApiService(retrofit),
            ConfiguratorModule.provideConfiguratorProvider())
        val c = ConfigUseCaseModule
        val prefs = SharedPrefs(context)
        val repository = DbMainRepositoryImpl(db)
        val vm = WelcomeViewModel(
            RetrievedImportantDataUseCase(c.provideGetGenresMovie(config), c.provideGetGenresTvShow(config),
                c.provideGetProvidersMovie(config), c.provideGetProvidersTvShow(config),
                DbLocationRepositoryImpl(db), DbHistoryRepositoryImpl(db)),
            WatchMovieUseCase(repository, unused<QueryApi>(), VibratorManager(context)),
            GetPopularMoviesUseCase(unused<ApiClient>(), repository),
            TvShowFetcher(unused<TvShowService>(), VibratorManager(context)),
            GetPopularShowsUseCase(unused<TvShowRepository>(), unused<ReviewDataSource>()),
            prefs, SnackbarManager(), ContentSelectionTracker(context))
        val effects = mutableListOf<UiAction>()
        // Unconfined starts collecting at once on this thread, so the collector is subscribed
        // before the first action and no effect is missed.
        CoroutineScope(Dispatchers.Unconfined).launch { vm.effectFlow.collect { effects += it } }

        vm.handleAction(RetrieveImportantData)
        settle { effects.isNotEmpty() }
        // Exactly one effect is expected so far: the step change after a successful retrieval.
        assertTrue(effects.single() is GoToStep)
        assertTrue(vm.currentState().retrievedImportantSuccess)
        // Animation is in both groups: stored once, as "common".
        assertEquals("common", DbLocationRepositoryImpl(db).getApproved().single { it.tmdbGenreId == 16 }.genreType)
        assertTrue(DbHistoryRepositoryImpl(db).getActive().any { it.tmdbProviderId == 337 })

        // The state is read back at once without settling, so the toggle has to change it
        // synchronously.
        vm.handleAction(ToggleFeatureTips(false))
        assertEquals(FeaturesState(oneDayOneMovie = false, tips = false), vm.currentState().features)

        vm.handleAction(SaveConfig)
        // The second effect must be ConfigSaved, and the config flag must land in the named
        // preferences file.
        settle { effects.size == 2 }
        assertEquals(StateEffect.ConfigSaved, effects[1])
        assertTrue(prefs.getBoolean("is_config", fileName = "raltefen_shared_prefs"))
    }
}
