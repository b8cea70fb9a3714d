/*
 * Runs the app's notification workers end to end under Robolectric against a stub TMDB server.
 * Some tests use hand-built dependencies whose repositories are dynamic proxies that record each
 * call; others go through the real app graph and its worker factory. setUp installs a WorkManager
 * whose factory always builds whatever the `create` lambda currently holds, so run and runUnique
 * first store a builder, then enqueue a request and poll its WorkInfo while idling the main
 * looper. Assertions read the recorded calls, the notifications held by the shadowed
 * NotificationManager, the unique work each worker enqueues for its next run, and, for app-graph
 * tests, Room rows. FollowApp lets one test hand the notification action receiver its own
 * component.
 */
package com.raltefen.memorieyes.workers

import android.Manifest
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.analytics.ContentSelectionTracker
import app.api.ReviewDatabaseApi
import app.api.ReviewDataSource
import app.api.ReviewGroups
import app.credits.MovieWithRoles
import app.credits.PeopleWithDatas
import app.people.search.ReleasePeopleMoviesUseCase
import com.raltefen.memorieyes.workers.people.ReleasePeopleMovieWorker
import app.status.ShowStatus
import app.tvshow.TvShowRepositoryImpl
import com.raltefen.memorieyes.workers.tvshow.AnnouncedShowCancelWorker
import com.raltefen.tmdb.tvshow.di.ApiModule as TvApiModule
import com.raltefen.tmdb.tvshow.di.RepositoryModule as TvRepositoryModule
import com.raltefen.tmdb.tvshow.di.UseCaseModule as TvUseCaseModule
import mapper.toEntity
import app.api.ReviewLists
import app.data.entity.Genre
import app.retrieval.RetrievedImportantDataUseCase
import app.data.entity.ProviderEntity
import com.raltefen.memorieyes.workers.global.ActualiseProvidersWorker
import com.raltefen.tmdb.configuration.di.ApiModule as ConfigApiModule
import com.raltefen.tmdb.configuration.di.RepositoryModule as ConfigRepositoryModule
import com.raltefen.tmdb.configuration.di.UseCaseModule as ConfigUseCaseModule
import app.api.ReviewStore
import app.api2.QueryApi
import app.movie.mapper.toEntity
import app.movies.Movie
import app.movies2.MovieWithDatas
import app.notification.NotificationSource
import app.vibration.VibratorManager
import com.raltefen.memorieyes.core.notification.NotificationActionReceiver
import com.raltefen.memorieyes.workers.movie.ReleaseMovieWorker
import com.raltefen.tmdb.movie.di.UseCaseModule
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import movie.repository.continuation.TmdbMovieRepository
import movie.usecase.FollowMovieUseCase
import movie.usecase.ReleaseMoviesUseCase
import app.data.entity.PeopleEntity
import app.people.search.PeopleRepositoryHolder
import app.people.search.PeopleRepositoryWrapper
import app.prefs.SharedPrefs
import com.raltefen.memorieyes.workers.people.AnnouncedDeathPeopleWorker
import com.raltefen.memorieyes.workers.people.BirthdayPeopleWorker
import com.raltefen.tmdb.common.di.ConfiguratorModule
import com.raltefen.tmdb.common.di.NetworkModule
import com.raltefen.tmdb.movie.di.ApiModule as MovieApiModule
import com.raltefen.tmdb.movie.di.RepositoryModule as MoviesRepositoryModule
import com.raltefen.tmdb.people.di.ApiModule
import com.raltefen.tmdb.people.di.RepositoryModule
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import com.raltefen.memorieyes.workers.movie.AnnouncedMovieReleaseDateWorker
import com.raltefen.memorieyes.workers.people.ActualisePeoplesWorker
import com.raltefen.memorieyes.workers.tvshow.ReleaseSeasonWorker
import com.raltefen.memorieyes.workers.tvshow.AnnouncedShowReleaseDateWorker
import com.raltefen.memorieyes.workers.tvshow.ReleaseTvShowEpisodeWorker
import app.dispatch.LoaderWithDefaults
import testing.AppUi
import kotlin.reflect.KClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.tmdb.TmdbServer
import testing.AppGraph
import app.data.repository.DbSeasonRepositoryImpl
import com.raltefen.memorieyes.workers.tvshow.AnnouncedShowSeasonReleaseDateWorker
import kotlinx.coroutines.Dispatchers
import java.lang.reflect.Proxy
import java.nio.file.Path
import java.time.LocalDate

/**
 * The workers run as WorkManager runs them, over the people the TMDB replacement server serves for
 * today (a birthday, a death), as the people repository holds them once followed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WorkersTest {
    /**
     * JUnit builds a new instance per test, so every field here, including the recorded calls and
     * the preferences wrapper, starts fresh for each test.
     */
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val prefs = SharedPrefs(context)
    private val manager = context.getSystemService(NotificationManager::class.java)!!
    /**
     * Robolectric's shadow of the notification manager, read by posted() and by the size checks
     * that prove a second run stayed silent.
     */
    private val notifications = shadowOf(manager)
    private lateinit var server: TmdbServer
    /**
     * Shared by every fake of one test, in call order, as pairs of method name and first argument
     * (null when the method takes none); tests assert on its last, single or indexed entries.
     */
    private val calls = mutableListOf<Pair<String, Any?>>()
    /**
     * Needed only by tapped(), whose AppUi drives the app's Compose screens through this rule.
     */
    @get:Rule val compose = createEmptyComposeRule()

    @Before
    fun setUp() {
        // The server serves the canned TMDB data file for the whole test and is stopped in
        // tearDown.
        server = TmdbServer.start(0, Path.of("stubs/tmdb/data.json"))
        // Set before any Retrofit is built, so every TMDB request made by the helpers and workers
        // reaches the stub server.
        System.setProperty(NetworkModule.BASE_URL_PROPERTY, server.baseUrl())
        // The factory ignores the requested class name and always delegates to the current
        // `create`, so the worker class in each request does not matter.
        val config = Configuration.Builder().setWorkerFactory(object : WorkerFactory() {
            override fun createWorker(c: Context, name: String, p: WorkerParameters) = create(c, p)
        }).build()
        // The task executor is built from the same configuration so WorkManager runs work on the
        // configuration's executor.
        val executor = WorkManagerTaskExecutor(config.taskExecutor)
        // Installing this instance as the delegate makes WorkManager.getInstance(context) return
        // it; the database is created in memory, so no work survives from one test to the next.
        WorkManagerImpl.setDelegate(WorkManagerImpl(context, config, executor,
            WorkDatabase.create(context, executor.serialTaskExecutor, config.clock, true)))
        // Without this permission the workers could not post, and posted() would find nothing.
        shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // These keys are switched on so the birthday, death and movie-release workers do not skip
        // posting; other tests enable their own keys.
        listOf("notification_people_birthday_enabled", "notification_people_announced_death_enabled",
            "notification_release_movie_enabled")
            .forEach { prefs.putBoolean(it, true) }
        // The asserted notification texts are English.
        prefs.putString("app_language", "en")
    }

    @After
    fun tearDown() {
        server.stop()
        // Cleared so the stub's address does not leak into test classes that run later in the same
        // process.
        System.clearProperty(NetworkModule.BASE_URL_PROPERTY)
    }

    /** A followed person as the app stores it from the server's details. */
    private val configurator = ConfiguratorModule.provideConfiguratorProvider()

    /**
     * Each call builds a new client and Retrofit the way NetworkModule provides them, cache logic
     * included, pointed at the stub through the base URL property.
     */
    private fun retrofit() = NetworkModule.provideRetrofit(NetworkModule.provideConverterFactory(),
        NetworkModule.provideOkHttpClient(context, NetworkModule.provideLoggingInterceptor(),
            NetworkModule.provideAuthHeader(), NetworkModule.provideCacheLogic(context)))

    /**
     * Blocks on the people repository's details call (an empty string as the second argument) and
     * turns the result into a followed entity without poster or gender, as the workers read
     * followed people from storage.
     */
    private fun followed(id: Int): PeopleEntity = runBlocking {
        val p = RepositoryModule.providePeoplesRepository(ApiModule.providePeopleApiService(retrofit()),
            configurator).getPersonDetails(id, "")
        PeopleEntity(tmdbPeopleId = p.id, name = p.name, follow = true, birthday = p.birthday,
            deathday = p.deathday, posterUrl = null, gender = null)
    }

    /** A repository or service of the app: answers by member name, records every call. */
    private inline fun <reified T> fake(answers: Map<String, Any?>) = Proxy.newProxyInstance(javaClass.classLoader,
        arrayOf(T::class.java)) { _, m, args ->
        calls += m.name to args?.firstOrNull(); answers[m.name] ?: Unit
    } as T

    /**
     * Methods missing from answers return Unit, which serves calls whose result the worker
     * ignores; each call is appended to calls.
     */
    private fun store(answers: Map<String, Any?>) = fake<ReviewStore>(answers)

    /**
     * Throws until run, runUnique or worker assigns a builder, so any worker WorkManager starts
     * outside them fails.
     */
    private var create: (Context, WorkerParameters) -> ListenableWorker = { _, _ -> error("no worker") }

    /** Runs the worker as WorkManager runs it, built by a worker factory as the app's DI builds it. */
    private fun run(create: (Context, WorkerParameters) -> ListenableWorker): WorkInfo.State {
        // Must be assigned before enqueueing, because the factory reads it only when WorkManager
        // creates the worker.
        this.create = create
        val request = OneTimeWorkRequest.from(ListenableWorker::class.java)
        val workManager = WorkManager.getInstance(context)
        workManager.enqueue(request)
        // The notification's picture is loaded on the main thread.
        repeat(1500) {
            // Polls up to 1500 times with a 20 ms sleep, about 30 seconds; a null WorkInfo keeps
            // polling until the error below.
            val state = workManager.getWorkInfoById(request.id).get()?.state
            if (state?.isFinished == true) return state
            // Idling the main looper on each pass lets work posted to the main thread complete so
            // the worker can finish.
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
        }
        error("the worker did not finish")
    }

    /**
     * Runs the worker under its daily chain's unique [name] (as its scheduler enqueues it) until its
     * first attempt ends; null when the request is gone (replaced under that name).
     */
    private fun runUnique(name: String, create: (Context, WorkerParameters) -> ListenableWorker): WorkInfo? {
        this.create = create
        val request = OneTimeWorkRequest.from(ListenableWorker::class.java)
        val workManager = WorkManager.getInstance(context)
        // REPLACE cancels any chain already under the name; waiting on result ensures the request
        // is stored before polling.
        workManager.enqueueUniqueWork(name, ExistingWorkPolicy.REPLACE, request).result.get()
        repeat(1500) {
            val info = workManager.getWorkInfoById(request.id).get()
            // Returns once the first attempt has ended even if the request is ENQUEUED again for a
            // retry, so a retried run is seen without waiting out its backoff; a missing request
            // returns null.
            if (info == null || info.runAttemptCount >= 1 && info.state != WorkInfo.State.RUNNING) return info
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
        }
        error("the worker did not finish")
    }

    /**
     * Throws a NullPointerException when nothing was posted under the id, failing the test there.
     */
    private fun posted(id: Int): Notification = notifications.getNotification(id)!!

    /**
     * single() fails if the name holds no request or several; tests use it to check that the
     * worker enqueued its own next run under that name.
     */
    private fun enqueued(name: String) =
        WorkManager.getInstance(context).getWorkInfosForUniqueWork(name).get().single().state.name

    @Test
    fun birthdayTodayIsWishedAndTheWorkerRunsAgainTomorrow() {
        // Person 301 as the stub serves it; the test expects the server to give her a birthday
        // today.
        val mara = followed(301)
        // The birthday worker reads people only through the fake store's findPeopleWithBirthday
        // answer, which returns the one followed person.
        val result = run { c, p -> BirthdayPeopleWorker(c, p, PeopleRepositoryWrapper(store(
            mapOf("findPeopleWithBirthday" to listOf(mara)))), prefs) }
        assertEquals(WorkInfo.State.SUCCEEDED, result)
        // LocalDate.toString() gives yyyy-MM-dd, so the worker is expected to query by today's ISO
        // date and make no other store call.
        assertEquals("findPeopleWithBirthday" to LocalDate.now().toString(), calls.single())
        // The id is an offset plus the person id: 110 + 301 = 411.
        val n = posted(110 + 301)
        assertEquals("PeopleBirthday", n.channelId)
        assertEquals("Happy birthday Mara Ellison", n.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Mara Ellison has 41th birthday today !", n.extras.getString(Notification.EXTRA_TEXT))
        assertEquals("ENQUEUED", enqueued("PeopleBirthdayWorker"))
    }

    @Test
    fun deathIsAnnouncedOnceAndNothingIsPostedWhenNoOneIsLeft() {
        // Person 304, whom the stub serves with a death date, turned into a followed entity.
        val walter = followed(304)
        run { c, p -> AnnouncedDeathPeopleWorker(c, p, PeopleRepositoryHolder(store(
            mapOf("getRecent2" to listOf(walter)))), store(emptyMap()), prefs) }
        // The last recorded call stores the person with alreadyWarnDeath set, which is what keeps
        // the next run from announcing again.
        assertEquals("removeItem" to walter.copy(alreadyWarnDeath = true), calls.last())
        // 111 + 304 = 415.
        val n = posted(111 + 304)
        assertEquals("PeopleAnnouncedDeath", n.channelId)
        assertTrue(n.extras.getString(Notification.EXTRA_TEXT)!!.startsWith("Walter Hayes is unfortunately dead on"))
        assertEquals("ENQUEUED", enqueued("PeopleAnnouncedDeathWorker"))

        // Clears the first run's notification so the size check below counts only the second run.
        manager.cancelAll()
        // The second run sees the person already flagged, as the first run stored him.
        run { c, p -> AnnouncedDeathPeopleWorker(c, p, PeopleRepositoryHolder(store(
            mapOf("getRecent2" to listOf(walter.copy(alreadyWarnDeath = true))))), store(emptyMap()), prefs) }
        assertEquals(0, notifications.size())
    }

    /** The server's movie released today, as the app's movie service maps it. */
    private fun todaysMovie(): Movie {
        // Builds the app's remote movie repository by hand from each provider of the movie
        // use-case module, the same way the app's graph would wire it.
        val u = UseCaseModule
        val movies = MoviesRepositoryModule.provideMoviesRepository(MovieApiModule.provideMovieApiService(retrofit()), configurator)
        return runBlocking { TmdbMovieRepository(configurator, u.provideSearchMovies(movies), u.provideGetMovieDetails(movies),
            u.provideGetMoviesRecommandations(movies), u.provideGetPopularMovies(movies), u.provideGetTopRatedMovies(movies),
            u.provideGetPlayingNowMovies(movies), u.provideGetUpcomingMovies(movies),
            u.provideGetMovieDiscoverProviderUserCase(movies), u.provideGetMovieReviews(movies)).fetchShowDetails(102, "release_dates") }
    }

    @Test
    fun movieReleasedTodayIsAnnounced() {
        val movie = todaysMovie()
        // A stored movie with only its entity filled and every related list empty.
        val stored = MovieWithDatas(movie.toEntity(), listOf(), listOf(), listOf(), listOf(), listOf(), listOf(), listOf(), listOf(), listOf(), listOf())
        // The fake database answers observeState with a flow emitting that one stored list, which
        // the release use case reads.
        run { c, p -> ReleaseMovieWorker(c, p, ReleaseMoviesUseCase(fake<ReviewDatabaseApi>(
            mapOf("observeState" to flowOf(listOf(stored))))), prefs) }
        // 102 + 103 = 205, the movie id plus the worker's offset.
        val n = posted(102 + 103)
        assertEquals("MovieRelease", n.channelId)
        assertEquals("The Lantern Keeper: Tides is now available, it's time to watch it \uD83D\uDE00",
            n.extras.getString(Notification.EXTRA_TEXT))
        assertEquals("ENQUEUED", enqueued("ReleaseMovieWorker"))
    }

    @Test
    fun aFailedReleaseRunIsRetriedNotReplacedByTheNextDaysRun() {
        // Collecting the flow throws, so the worker's first attempt fails inside its work.
        val info = runUnique("ReleaseMovieWorker") { c, p -> ReleaseMovieWorker(c, p, ReleaseMoviesUseCase(fake<ReviewDatabaseApi>(
            mapOf("observeState" to flow<List<MovieWithDatas>> { error("database unavailable") }))), prefs) }
        // After one attempt the request is expected ENQUEUED again under the same name, so
        // WorkManager will retry it rather than marking it failed or having it replaced.
        assertEquals(WorkInfo.State.ENQUEUED to 1, info?.state to info?.runAttemptCount)
    }

    @Test
    @Config(application = FollowApp::class)
    fun followActionOfTheDailyMovieFollowsIt() {
        // The application Robolectric created from the FollowApp config.
        val app = ApplicationProvider.getApplicationContext<FollowApp>()
        val queryApi = fake<QueryApi>(emptyMap())
        // The receiver looks up its dependencies through the application's generated component, so
        // this object supplies the tracker and a follow use case over a recording fake QueryApi.
        app.component = object : NotificationSource, GeneratedComponent {
            override val metadata = ContentSelectionTracker(app)
            override val builder = FollowMovieUseCase(queryApi, VibratorManager(app))
        }
        // Posted directly so the test can check the follow action removes it; 206 equals the 102 +
        // 104 id sent in the intent below.
        manager.notify(206, Notification.Builder(app, "OneDayOneMovie").setSmallIcon(1).build())
        // The action of the one-day-one-movie notification, as OneDayOneMovieWorker builds it.
        // The broadcast ends (its result comes back) only once the follow is done.
        var done: List<Pair<String, Any?>>? = null
        // The final result receiver runs only after NotificationActionReceiver finishes, so done
        // captures the calls made by the follow.
        app.sendOrderedBroadcast(Intent(app, NotificationActionReceiver::class.java).setAction("ACTION_FOLLOW_MOVIE")
            .putExtra("movieId", 102).putExtra("NOTIFICATION_ID", 102 + 104), null, object : BroadcastReceiver() {
                override fun onReceive(c: Context, i: Intent) { done = calls.toList() } }, null, 0, null, null)
        // Up to 500 passes of 20 ms, about 10 seconds; return@repeat skips only the current pass,
        // so later passes do nothing once done is set.
        repeat(500) { if (done != null) return@repeat; shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        // The follow is expected to make exactly one call, fetchPage with the movie id from the
        // intent.
        assertEquals("fetchPage" to 102, done!!.single())
        // The action is expected to cancel the notification it was sent from.
        assertEquals(0, notifications.size())
    }

    @Test
    fun onboardingStoresTheServersGenresByGroupAndItsNewProviders() {
        // The configuration repository over the stub; genre and provider use cases are built from
        // it and fed to the retrieval use case with recording fakes.
        val config = ConfigRepositoryModule.provideConfigRepository(ConfigApiModule.provideConfigApiService(retrofit()), configurator)
        val c = ConfigUseCaseModule
        val retrieval = RetrievedImportantDataUseCase(c.provideGetGenresMovie(config), c.provideGetGenresTvShow(config),
            c.provideGetProvidersMovie(config), c.provideGetProvidersTvShow(config), fake<ReviewLists>(emptyMap()),
            fake<ReviewGroups>(mapOf("getActive" to listOf(ProviderEntity("Netflix", 8, null)))))
        // Genres are retrieved before providers, so saveLists is recorded before the provider
        // calls, as the order check below expects.
        runBlocking { retrieval.retrieveGenres(); retrieval.retrieveProviders() }
        // Any extra or reordered call fails here, before the index-based checks that follow rely
        // on these positions.
        assertEquals(listOf("saveLists", "getActive", "setActive", "setDeleted"), calls.map { it.first })
        // The first argument of saveLists is the saved genre list; it is mapped from TMDB genre id
        // to the group the use case gave each genre.
        val groups = (calls[0].second as List<*>).associate { (it as Genre).tmdbGenreId to it.genreType }
        assertEquals(listOf("common", "movie", "tvshow"), listOf(groups[16], groups[28], groups[10759]))
        // New providers are inserted, the stored one updated.
        assertEquals(listOf(337, 9) to listOf(8), (calls[2].second as List<*>).map { (it as ProviderEntity).tmdbProviderId } to
            (calls[3].second as List<*>).map { (it as ProviderEntity).tmdbProviderId })
    }

    @Test
    fun cancelledShowIsAnnouncedOnce() {
        // Cancel announcements are off by default in setUp, so this key is enabled here.
        prefs.putBoolean("notification_announced_show_cancel_enabled", true)
        val api = TvApiModule.provideTVShowApiService(retrofit())
        val u = TvUseCaseModule
        val r = TvRepositoryModule.provideTVShowRepository(api, configurator)
        // Show 203 as the app's remote TV repository maps it from the stub; the second argument is
        // null.
        val show = runBlocking { TvShowRepositoryImpl(configurator, u.provideSearchTVShow(r), u.provideGetTvShowDetails(r),
            u.provideGetTvShowSeasonDetails(r), u.provideGetTvShowEpisodeDetails(r), u.provideGetTvShowDiscover(r),
            u.provideGetTvShowTrending(r), u.provideGetTvShowTopRated(r), u.provideGetTvShowRecommandations(r),
            u.provideGetTvShowReviews(r)).getTvShowDetails(203, null) }
        // The worker reads followed shows only from the fake's getItems2 answer.
        run { c, p -> AnnouncedShowCancelWorker(c, p, fake<ReviewDataSource>(mapOf("getItems2" to listOf(show.toEntity()))), prefs) }
        // The entity the worker is expected to store once it has announced the cancellation: the
        // same show with its last known status set to CANCELED.
        val warned = show.copy(lastStatusKnow = ShowStatus.CANCELED).toEntity()
        // The expected entity must be the first argument of the removeSuspend call.
        assertEquals(warned, calls.single { it.first == "removeSuspend" }.second)
        // 203 + 109 = 312.
        val n = posted(203 + 109)
        assertEquals("TVShowAnnouncedCancel" to "The Night Desk", n.channelId to n.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("ENQUEUED", enqueued("AnnouncedTVShowCancelWorker"))
        manager.cancelAll()
        // A second run over the already-updated show must post nothing.
        run { c, p -> AnnouncedShowCancelWorker(c, p, fake<ReviewDataSource>(mapOf("getItems2" to
            listOf(warned))), prefs) }
        assertEquals(0, notifications.size())
    }

    @Test
    fun followedPersonsMovieOfTodayIsAnnounced() {
        // People-movie release notifications are off by default in setUp.
        prefs.putBoolean("notification_people_movie_release_enabled", true)
        // A followed person linked to today's movie through one role named June Calloway.
        val mara = PeopleWithDatas(followed(301), listOf(MovieWithRoles(todaysMovie().toEntity(), "June Calloway", 0)))
        // The use case reads the people and their movies from the fake store's flow, which emits
        // this one list.
        run { c, p -> ReleasePeopleMovieWorker(c, p, ReleasePeopleMoviesUseCase(store(
            mapOf("getPeoplesFollowWithDatas" to flowOf(listOf(mara))))), prefs) }
        // 105 + 102 = 207, the movie id plus the worker's offset.
        val n = posted(105 + 102)
        assertEquals("PeopleMoviesRelease" to "Mara Ellison", n.channelId to n.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Discover The Lantern Keeper: Tides with Mara Ellison, available now!", n.extras.getString(Notification.EXTRA_TEXT))
        assertEquals("ENQUEUED", enqueued("ReleasePeopleMoviesWorker"))
    }

    @Test
    @Config(application = com.raltefen.memorieyes.Application::class) // AppGraph is the started app's graph
    fun announcedSeasonOfAFollowedShowIsAnnouncedOnce() {
        prefs.putBoolean("notification_announced_show_season_release_date_enabled", true)
        // A real app graph with its database; the finally block closes it even when an assertion
        // fails.
        val g = AppGraph()
        try {
            // Following show 201 through the graph stores it and its seasons in the database.
            runBlocking(Dispatchers.IO) { g.follow(201, true) }
            val seasons = DbSeasonRepositoryImpl(g.db)
            // Season 3 airs in 120 days (seasons 1 and 2: the first, no date); following the show took
            // its date as warned, so its date moves.
            val stored = runBlocking(Dispatchers.IO) { seasons.getItems(201) }.single { it.seasonNumber == 3 }
            // Any warned date that differs from the season's air date makes the worker treat the
            // date as newly announced.
            runBlocking { seasons.updateSeason(stored.copy(lastReleaseWarnDate = "2026-01-01")) }
            run { c, p -> AnnouncedShowSeasonReleaseDateWorker(c, p, seasons, prefs) }
            val third = runBlocking(Dispatchers.IO) { seasons.getItems(201) }.single { it.seasonNumber == 3 }
            // After the run the stored warned date equals the air date, which is what keeps a
            // later run silent.
            assertEquals(third.firstAirDate, third.lastReleaseWarnDate)
            // The id is the season's TMDB id plus 108.
            val n = posted(third.tmdbSeasonId + 108)
            assertEquals("TVShowSeasonAnnouncedRelease" to "Harbor Lights ${third.name}", n.channelId to n.extras.getString(Notification.EXTRA_TITLE))
            // No other season of the show may be announced.
            assertEquals(1, notifications.size())
            assertEquals("ENQUEUED", enqueued("AnnouncedTVShowSeasonReleaseDateWorker"))
            manager.cancelAll()
            // The stored date now matches, so this run must post nothing.
            run { c, p -> AnnouncedShowSeasonReleaseDateWorker(c, p, seasons, prefs) }
            assertEquals(0, notifications.size())
        } finally {
            g.close()
        }
    }

    // The app's own jobs (tests run with @Config(application = com.raltefen.memorieyes.Application::class)):
    // each worker built by the app's worker factory, over the app's graph and database.

    private fun <T> withApp(test: (AppGraph) -> T): T { val g = AppGraph(); try { return test(g) } finally { g.close() } }

    /**
     * Builds the worker through the started app's own worker factory by class name, so the app's
     * real dependency wiring is exercised; the !! fails the test if the factory returns null.
     */
    private fun worker(kind: KClass<out ListenableWorker>) = run { c, p ->
        (c.applicationContext as com.raltefen.memorieyes.Application).workerFactory.createWorker(c, kind.java.name, p)!! }

    @Test
    @Config(application = com.raltefen.memorieyes.Application::class)
    fun announcedMovieStaysFollowedAndIsWarnedOnce() = withApp { g ->
        prefs.putBoolean("notification_announced_movie_release_date_enabled", true)
        // Stores movie 103 as followed, fetched from the stub through the app's movie service.
        runBlocking(Dispatchers.IO) { g.movieService.fetchPage(103, follow = true) }
        // The warned date is changed with raw SQL so the worker sees the announced release date as
        // new.
        g.db.openHelper.writableDatabase.execSQL("UPDATE movies SET lastReleaseWarnDate = ? WHERE tmdbMovieId = ?", arrayOf("2026-01-01", 103))
        worker(AnnouncedMovieReleaseDateWorker::class)
        // 106 + 103 = 209.
        assertTrue(posted(106 + 103).extras.getString(Notification.EXTRA_TEXT)!!.startsWith("The Lantern Keeper: Ember will be available on"))
        // Concatenating both columns reads follow and the warned date in one string.
        val row = "SELECT follow || ' ' || lastReleaseWarnDate FROM movies WHERE tmdbMovieId = ?"
        // The movie must still be followed (stored as 1) and its warned date must now be today
        // plus 90 days.
        assertEquals("1 ${LocalDate.now().plusDays(90)}", g.db.openHelper.readableDatabase.query(row, arrayOf(103)).use { it.moveToFirst(); it.getString(0) })
        manager.cancelAll()
        // The second run finds the date already warned.
        worker(AnnouncedMovieReleaseDateWorker::class)
        assertEquals(0, notifications.size())
    }

    /** Today's notification of the followed [show] (its episode [seen] watched), tapped: AppActivity opens its deep link. */
    private fun tapped(show: Int, seen: Int, kind: KClass<out ListenableWorker>, id: Int, route: String, arg: String, value: Int) {
        // Both keys are set because one helper serves both the season and the episode worker.
        listOf("notification_release_season_enabled", "notification_release_episode_enabled").forEach { prefs.putBoolean(it, true) }
        val ui = AppUi(compose)
        try {
            // Following the show through the UI's graph stores it and its seasons and episodes.
            runBlocking(Dispatchers.IO) { ui.graph.follow(show, true) }
            // Marks the given episode as watched before the worker runs.
            ui.graph.db.openHelper.writableDatabase.execSQL("INSERT INTO tvshowepisodeswatch (tmdbEpisodeId, dateVisibility) VALUES (?, ?)", arrayOf(seen, 1L))
            worker(kind)
            // The notification's PendingIntent is read through Robolectric's shadow; its saved
            // intent's data string is the deep link the UI is started with.
            ui.start(shadowOf(posted(id).contentIntent).savedIntent.dataString)
            // Checks both the route reached and its integer argument, read from the current back
            // stack entry.
            assertEquals(route to value, ui.route to ui.navController.currentBackStackEntry?.arguments?.getInt(arg))
        } finally {
            ui.close()
        }
    }

    /**
     * 2052 + 101 = 2153 is the season notification's id; the deep link must open season 2052.
     */
    @Test
    @Config(application = com.raltefen.memorieyes.Application::class)
    fun newSeasonNotificationOpensTheSeason() = // season 2 of show 205 starts today
        tapped(205, 20511, ReleaseSeasonWorker::class, 2052 + 101, "tvshowseason/{tmdbSeasonId}", "tmdbSeasonId", 2052)

    /**
     * 20122 + 102 = 20224 is the notification's id; with episode 20111 marked watched, the deep
     * link must open episode 20122.
     */
    @Test
    @Config(application = com.raltefen.memorieyes.Application::class)
    fun episodeNotificationOpensTheEpisode() =
        tapped(201, 20111, ReleaseTvShowEpisodeWorker::class, 20122 + 102, "tvshowepisode/{tmdbEpisodeId}", "tmdbEpisodeId", 20122)

    @Test
    @Config(application = com.raltefen.memorieyes.Application::class)
    fun premiereOfAShowNotReleasedYetIsAnnounced() = withApp { g ->
        prefs.putBoolean("notification_announced_show_release_date_enabled", true)
        // The warned date is then rewritten below so the premiere date counts as new.
        runBlocking(Dispatchers.IO) { g.follow(206, true) } // following takes its date as warned: the date moves
        g.db.openHelper.writableDatabase.execSQL("UPDATE tvshows SET lastReleaseWarnDate = ? WHERE tmdbShowId = ?", arrayOf("2026-01-01", 206))
        worker(AnnouncedShowReleaseDateWorker::class)
        // single() also fails if the worker posts nothing or more than one notification.
        val n = notifications.allNotifications.single()
        assertEquals("TVShowAnnouncedRelease" to "Cinder Coast", n.channelId to n.extras.getString(Notification.EXTRA_TITLE))
    }

    @Test
    @Config(application = com.raltefen.memorieyes.Application::class)
    fun personRefreshedTodayIsNotFetchedAgain() = withApp { g ->
        prefs.putString("api_language", "en")
        // Loading person 301 now stores them as followed and refreshed today.
        runBlocking(Dispatchers.IO) { (g.people as LoaderWithDefaults).loadWithOptions(tmdbPeopleId = 301, follow = true) }
        worker(ActualisePeoplesWorker::class)
        // The worker writes a recap file; an empty datas list there means it fetched no person
        // again.
        assertTrue(context.openFileInput("memorieyes_recap_actualise_peoples.json").reader().readText().contains("\"datas\":[]"))
    }

    @Test
    @Config(application = com.raltefen.memorieyes.Application::class)
    fun storedProvidersAreUpdatedAndNewOnesAdded() = withApp { g ->
        g.db.openHelper.writableDatabase.execSQL("INSERT INTO providers (tmdbProviderId, name) VALUES (?, ?)", arrayOf(8, "Old Netflix"))
        assertEquals(WorkInfo.State.SUCCEEDED, worker(ActualiseProvidersWorker::class))
        val names = g.db.openHelper.readableDatabase.query("SELECT name FROM providers ORDER BY tmdbProviderId").use { c ->
            generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList() }
        // Ordered by TMDB id, provider 8's name is replaced by the server's and two new providers
        // follow it.
        assertEquals(listOf("Netflix", "Amazon Prime Video", "Disney Plus"), names)
        // The worker records the time of its launch in preferences.
        assertTrue(prefs.getLong("last_actualise_providers_launch") > 0)
    }
}

/** The app's Hilt application as the receiver's entry point reads it. */
class FollowApp : Application(), GeneratedComponentManager<Any> {
    /**
     * Starts as Unit until a test assigns a component object that implements the interfaces its
     * consumers cast it to.
     */
    var component: Any = Unit
    override fun generatedComponent() = component
}
