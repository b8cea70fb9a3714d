package app.media.screen

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.data.repository.DbCategoryRepositoryImpl
import app.data.repository.DbDetailsRepositoryImpl
import app.data.repository.DbFolderRepositoryImpl
import app.data.repository.DbMainRepositoryImpl
import app.data.repository.DbPeopleRepositoryImpl
import app.data.repository.DbRepositoryFacade
import app.data.repository.DbSeasonRepositoryImpl
import app.data.repository.DbSettingsRepositoryImpl
import app.people.PeopleRepositoryImpl
import app.people.repository.PersonRepositoryImpl
import app.prefs.SharedPrefs
import app.tvshow.TvShowRepositoryImpl
import app.vibration.VibratorManager
import com.raltefen.memorieyes.core.database.AppDatabase
import com.raltefen.tmdb.common.di.ConfiguratorModule
import com.raltefen.tmdb.common.di.NetworkModule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.tmdb.TmdbServer
import tvshow.usecase.TvShowFetcher
import tvshow.usecase.ActualiseEpisodeUseCase
import tvshow.usecase.ChangeEpisodeWatchDateUseCase
import tvshow.usecase.DeleteEpisodeUseCase
import tvshow.usecase.GetTvShowEpisodeDetailsUseCase
import app.people.search.PeopleStateUpdateUseCase
import androidx.lifecycle.SavedStateHandle
import app.tvshow.service.EpisodeService
import tvshow.usecase.WatchEpisodeUseCase
import app.tvshow.service.EpisodeServiceImpl
import app.tvshow.service.SeasonServiceImpl
import app.tvshow.service.TvShowDetailsFetcher
import app.analytics.ContentSelectionTracker
import app.snackbar.SnackbarManager
import app.state.Result
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import java.nio.file.Path
import com.raltefen.tmdb.people.di.ApiModule as PeopleApi
import com.raltefen.tmdb.people.di.RepositoryModule as PeopleRepo
import com.raltefen.tmdb.people.di.UseCaseModule as PeopleUse
import com.raltefen.tmdb.tvshow.di.ApiModule as TvApi
import com.raltefen.tmdb.tvshow.di.RepositoryModule as TvRepo
import com.raltefen.tmdb.tvshow.di.UseCaseModule as TvUse

/** J14: an episode screen's view model (as the DI builds it) over the app's database and the TMDB replacement server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EpisodeViewModelTest {
    private lateinit var server: TmdbServer
    private lateinit var db: AppDatabase
    private lateinit var follow: TvShowFetcher
    private lateinit var episodes: EpisodeService
    private lateinit var people: PeopleRepositoryImpl

    @Before
    fun setUp() {
        server = TmdbServer.start(0, Path.of("stubs/tmdb/data.json"))
        System.setProperty(NetworkModule.BASE_URL_PROPERTY, server.baseUrl())
        val context = ApplicationProvider.getApplicationContext<Application>()
        val configurator = ConfiguratorModule.provideConfiguratorProvider()
        configurator.updateApiLanguage("en")
        configurator.updateCountryCode("US")
        val client = NetworkModule.provideOkHttpClient(context, NetworkModule.provideLoggingInterceptor(),
            NetworkModule.provideAuthHeader(), NetworkModule.provideCacheLogic(context))
        val retrofit = NetworkModule.provideRetrofit(NetworkModule.provideConverterFactory(), client)
        val tmdbTv = TvRepo.provideTVShowRepository(TvApi.provideTVShowApiService(retrofit), configurator)
        val u = TvUse
        val remote = TvShowRepositoryImpl(configurator, u.provideSearchTVShow(tmdbTv), u.provideGetTvShowDetails(tmdbTv),
            u.provideGetTvShowSeasonDetails(tmdbTv), u.provideGetTvShowEpisodeDetails(tmdbTv), u.provideGetTvShowDiscover(tmdbTv),
            u.provideGetTvShowTrending(tmdbTv), u.provideGetTvShowTopRated(tmdbTv), u.provideGetTvShowRecommandations(tmdbTv),
            u.provideGetTvShowReviews(tmdbTv))
        val tmdbPeople = PeopleRepo.providePeoplesRepository(PeopleApi.providePeopleApiService(retrofit), configurator)
        val persons = PersonRepositoryImpl(PeopleUse.provideGetPersonDetails(tmdbPeople), PeopleUse.provideSearchPerson(tmdbPeople),
            PeopleUse.provideGetPopularPerson(tmdbPeople))
        db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
        val prefs = SharedPrefs(context)
        val shows = DbRepositoryFacade(db)
        val people = PeopleRepositoryImpl(persons, DbPeopleRepositoryImpl(db), DbMainRepositoryImpl(db), shows, prefs)
        val episodes = EpisodeServiceImpl(remote, DbDetailsRepositoryImpl(db), people, prefs)
        val seasons = SeasonServiceImpl(remote, DbSeasonRepositoryImpl(db), DbDetailsRepositoryImpl(db), people, episodes, prefs)
        val service = TvShowDetailsFetcher(remote, shows, DbSeasonRepositoryImpl(db), DbSettingsRepositoryImpl(db),
            DbCategoryRepositoryImpl(db), DbFolderRepositoryImpl(db), people, seasons, prefs)
        follow = TvShowFetcher(service, VibratorManager(context))
        this.episodes = episodes
        this.people = people
    }

    @After
    fun tearDown() {
        db.close()
        server.stop()
        System.clearProperty(NetworkModule.BASE_URL_PROPERTY)
    }

    private fun settle(vm: EpisodeViewModel, until: (EpisodeViewState) -> Boolean): EpisodeViewState {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            (vm.state.value as? Result.Success)?.data?.takeIf(until)?.let { return it }
            Thread.sleep(10)
        }
        error("state not reached: ${vm.state.value}")
    }

    private fun watches(episodeId: Int) = db.openHelper.readableDatabase.query(
        "SELECT COUNT(*) FROM tvshowepisodeswatch WHERE tmdbEpisodeId = ?", arrayOf<Any>(episodeId)).use { it.moveToFirst(); it.getInt(0) }

    private fun waitUntil(done: () -> Boolean): Boolean {
        repeat(500) { if (done()) return true; shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        return done()
    }

    private fun followed(tmdbId: Int) = db.openHelper.readableDatabase.query(
        "SELECT COUNT(*) FROM peoples WHERE tmdbPeopleId = ? AND follow = 1", arrayOf<Any>(tmdbId)).use { it.moveToFirst(); it.getInt(0) == 1 }

    @Test
    fun anEpisodeOfAFollowedShowIsWatchedUnwatchedItsGuestFollowedThenTheEpisodeDeleted() {
        runBlocking(Dispatchers.IO) { follow(201, true) }
        val context = ApplicationProvider.getApplicationContext<Application>()
        val id = db.openHelper.readableDatabase.query("SELECT tmdbEpisodeId FROM tvshowepisodes WHERE tmdbTvShowId = 201 " +
            "AND seasonNumber = 1 ORDER BY episodeNumber LIMIT 1").use { it.moveToFirst(); it.getInt(0) }
        val details = DbDetailsRepositoryImpl(db)
        val vm = EpisodeViewModel(GetTvShowEpisodeDetailsUseCase(details, DbRepositoryFacade(db), episodes),
            PeopleStateUpdateUseCase(people, VibratorManager(context)), WatchEpisodeUseCase(details, VibratorManager(context)),
            ChangeEpisodeWatchDateUseCase(details), ActualiseEpisodeUseCase(details, episodes), DeleteEpisodeUseCase(details),
            SavedStateHandle(mapOf("tmdbEpisodeId" to id)), SharedPrefs(context), ContentSelectionTracker(context), SnackbarManager())
        val shown = settle(vm) { it.info.label.isNotEmpty() }
        assertTrue(!shown.header.isWatched)

        vm.onAction(ToggleEpisodeWatch)
        assertTrue(settle(vm) { it.header.isWatched }.info.watchDate != null)
        assertEquals(1, watches(id))

        vm.onAction(ToggleEpisodeWatch)
        settle(vm) { !it.header.isWatched }
        assertEquals(0, watches(id))

        vm.onAction(FollowPeople(302, "Harbor Master", false))
        assertTrue(waitUntil { followed(302) })

        // Deleted: the row is gone and the screen no longer shows the episode (cleared, or Error once its flow finds no row).
        vm.onAction(DeleteEpisode)
        assertTrue(waitUntil { vm.state.value is Result.Error || vm.currentState() == EpisodeViewState() })
        assertEquals(0, db.openHelper.readableDatabase.query("SELECT COUNT(*) FROM tvshowepisodes WHERE tmdbEpisodeId = ?",
            arrayOf<Any>(id)).use { it.moveToFirst(); it.getInt(0) })
    }
}
