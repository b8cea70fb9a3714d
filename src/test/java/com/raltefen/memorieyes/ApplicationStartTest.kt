/*
 * Checks what the Application's onCreate sets up against a fresh WorkManager and a local
 * TmdbServer. It covers the works it enqueues, the configurator's language and country, the
 * remote-config defaults it writes to Preferences, a worker built through the app's own factory,
 * and a view model map from the app graph. setUp installs the WorkManager delegate and runs
 * onCreate again. Because scheduling, fetches and works finish asynchronously, the tests poll with
 * settle. tearDown stops the server and clears NetworkModule.BASE_URL_PROPERTY, so the URL does
 * not reach later tests.
 */
package com.raltefen.memorieyes

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery
import androidx.lifecycle.SavedStateHandle
import app.di.AppComponent
import app.di.AppComponentImpl
import app.di.ComponentFactoryImpl
import app.work.db.ComponentBuilder
import app.movies.home.Preferences
import com.raltefen.memorieyes.workers.global.ActualiseProvidersWorker
import com.raltefen.memorieyes.workers.movie.ActualiseMoviesWorker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import com.raltefen.tmdb.common.di.NetworkModule
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.tmdb.TmdbServer
import java.nio.file.Path

/** The app starts as the manifest names it: its graph injected, its works scheduled, its settings applied. */
@RunWith(RobolectricTestRunner::class)
class ApplicationStartTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Port 0 lets the server choose a free port; network code finds it through
     * NetworkModule.BASE_URL_PROPERTY.
     */
    private val server = TmdbServer.start(0, Path.of("stubs/tmdb/data.json"))
        .also { System.setProperty(NetworkModule.BASE_URL_PROPERTY, it.baseUrl()) }

    /**
     * WorkManager's instance outlives a test (earlier tests set their own): Robolectric ran onCreate
     * before this test could give it a fresh one with the app's configuration, so onCreate runs
     * again over that one.
     */
    @Before
    fun setUp() {
        // The app's own configuration carries its worker factory, which the worker tests depend
        // on.
        val config = app.workManagerConfiguration
        val executor = WorkManagerTaskExecutor(config.taskExecutor)
        // The true flag gives WorkManager an in-memory database, so no works from earlier tests
        // remain.
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, config, executor,
            WorkDatabase.create(app, executor.serialTaskExecutor, config.clock, true)))
        app.onCreate()
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty(NetworkModule.BASE_URL_PROPERTY)
    }

    /**
     * Polls up to 500 times, idling the main looper and sleeping 20 ms between tries, and returns
     * the first value that done accepts; 500 × 20 ms means roughly 10 s of sleeping before it
     * fails with "not settled".
     */
    private fun <T> settle(get: () -> T, done: (T) -> Boolean): T {
        repeat(500) { val v = get(); if (done(v)) return v; shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        error("not settled")
    }

    @Test
    fun onCreateSchedulesEveryWorkAndAppliesLanguageCountryAndRemoteConfig() {
        val workManager = WorkManager.getInstance(app)
        // Every worker of the app has its work waiting (the class name is a tag of each request).
        val workers = settle({ workManager.getWorkInfos(WorkQuery.fromStates(WorkInfo.State.ENQUEUED)).get()
            .flatMap { it.tags }.filter { it.startsWith("com.raltefen.memorieyes.workers.") }.toSet() }) { it.size >= 16 }
        // settle waits for at least 16, but this demands exactly 16, so a seventeenth worker tag
        // fails the test.
        assertEquals(16, workers.size)

        val configurator = (app.generatedComponent() as AppComponent).configuratorProvider.get()
        // apiLanguage must follow the JVM default locale's language, while countryCode must be
        // "US".
        assertEquals(java.util.Locale.getDefault().language to "US", configurator.apiLanguage to configurator.countryCode)

        // No fetch succeeds here, so the defaults of res/xml/remote_config_defaults.xml apply.
        settle({ Preferences.movieDevReco }) { it.isNotEmpty() }
        // currentVersion is turned into a string so all three values compare in one list.
        assertEquals(listOf("57", "104;107", "202;201"), listOf("${Preferences.currentVersion}", Preferences.movieDevReco, Preferences.showDevReco))
    }

    @Test
    fun aWorkerIsBuiltByTheAppsFactoryAndRuns() {
        val workManager = WorkManager.getInstance(app)
        // A request with no constraints, so it can run at once.
        val request = OneTimeWorkRequest.from(ActualiseProvidersWorker::class.java)
        workManager.enqueue(request)
        // The state is null until the work is visible; isFinished also holds for FAILED and
        // CANCELLED, which the next assertion rejects.
        val state = settle({ workManager.getWorkInfoById(request.id).get()?.state }) { it?.isFinished == true }
        assertEquals(WorkInfo.State.SUCCEEDED, state)
        // A launch time above 0 shows the worker wrote its timestamp into the app's preferences.
        assertTrue(app.sharedPrefs.getLong("last_actualise_providers_launch") > 0)
    }

    @Test
    fun followedMoviesAreActualisedByTheirWorker() {
        // A movie followed through the app's graph, stored under another language than the app's.
        runBlocking(Dispatchers.IO) { (app.generatedComponent() as AppComponent).builder.followMovie(102, true) }
        // The language is changed after the follow, so the worker runs under "fr".
        app.sharedPrefs.putString("api_language", "fr")
        val workManager = WorkManager.getInstance(app)
        val request = OneTimeWorkRequest.from(ActualiseMoviesWorker::class.java)
        workManager.enqueue(request)
        val state = settle({ workManager.getWorkInfoById(request.id).get()?.state }) { it?.isFinished == true }
        assertEquals(WorkInfo.State.SUCCEEDED, state)
        // The worker writes its recap into the app's internal files; the followed movie's title
        // must appear in it.
        val recap = app.openFileInput("memorieyes_recap_actualise_movies.json").bufferedReader().readText()
        // Passing the recap as the message prints the whole file when the check fails.
        assertTrue(recap, recap.contains("The Lantern Keeper: Tides"))
    }

    @Test
    fun everyViewModelIsBuiltByTheAppsGraph() {
        val component = app.generatedComponent() as AppComponent
        // One handle holds every navigation argument any listed view model may read, so a single
        // component can build them all.
        val args = SavedStateHandle(mapOf("tmdbId" to 102, "tmdbMovieId" to 102, "tmdbTvShowId" to 201, "tmdbSeasonId" to 2013,
            "tmdbEpisodeId" to 20131, "tmdbPeopleId" to 301, "collectionId" to 401, "compagnieId" to 501, "compagnieName" to "",
            "genreId" to 28, "genreName" to "", "customListId" to 1L, "isMovie" to true))
        val viewModels = (ComponentBuilder(1, component, ComponentFactoryImpl(component)).savedStateHandle(args).build()
            as AppComponentImpl).hiltViewModelMap
        val keys = listOf("app.navigation.AppScreenViewModel", "app.assistance.AssistanceViewModel", "app.calendar.CalendarViewModel",
            "app.state2.CollectionVM", "app.follow.ui.CompagnieDetailsVM", "app.customlist.CustomListDetailsViewModel",
            "app.customlist.dialogs.CustomListHomeVM", "app.movie.data.DiscoverVM", "app.media.screen.EpisodeViewModel",
            "app.gallery.GalleryViewModel", "app.importation.ImportationViewModel", "app.movies.details.MovieDetailsViewModel",
            "app.filters2.MovieHomeMyMoviesViewModel", "app.movies.towatch.MovieHomeToWatchVM", "movies.home.MovieHomeViewModel",
            "app.match.MovieMatchVM", "app.movies.home.MyReviewsViewModel", "app.notifications.manage.ManageNotificationsViewModel",
            "peopledetails.PeopleDetailsViewModel", "fenlaro.FenlaRoViewModel", "app.menu.ProfileViewModel",
            "app.releasenote.ReleaseNoteViewModel", "app.db.queries.ReviewsViewModel", "app.search.SearchViewModel",
            "app.callbacks.SeasonViewModel", "app.media.StatsVM", "app.tvshow.details.TvShowDetailsViewModel",
            "app.filters.TvShowHomeMyShowsViewModel", "app.tvshow.home.TvShowHomeResumeViewModel", "app.show.state.WelcomeViewModel")
        // Class.forName fails on an unknown name, !! fails on a class missing from the map, and
        // get builds the instance, whose class must be the key itself.
        keys.forEach { assertEquals(it, viewModels[Class.forName(it)]!!.get()::class.java.name) }
    }
}
