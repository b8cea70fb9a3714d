package fenlaro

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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.tmdb.TmdbServer
import java.nio.file.Path
import com.raltefen.tmdb.people.di.ApiModule as PeopleApi
import com.raltefen.tmdb.people.di.RepositoryModule as PeopleRepo
import com.raltefen.tmdb.people.di.UseCaseModule as PeopleUse
import com.raltefen.tmdb.tvshow.di.ApiModule as TvApi
import com.raltefen.tmdb.tvshow.di.RepositoryModule as TvRepo
import com.raltefen.tmdb.tvshow.di.UseCaseModule as TvUse

import app.analytics.ContentSelectionTracker
import app.people.search.FollowedPeopleUseCase
import app.snackbar.SnackbarManager
import app.state.Result
import android.os.Looper
import org.robolectric.Shadows.shadowOf

/** J15: the people home (its view model as the DI builds it) lists the followed people, over the app's database and the TMDB replacement server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PeopleHomeTest {
    private lateinit var server: TmdbServer
    private lateinit var db: AppDatabase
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
        this.people = people
    }

    @After
    fun tearDown() {
        db.close()
        server.stop()
        System.clearProperty(NetworkModule.BASE_URL_PROPERTY)
    }

    @Test
    fun theHomeListsAFollowedPerson() {
        runBlocking(Dispatchers.IO) { people.loadWithOptions(null, 301, false, false, true, System.currentTimeMillis(), false) }
        val context = ApplicationProvider.getApplicationContext<Application>()
        val vm = FenlaRoViewModel(FollowedPeopleUseCase(DbPeopleRepositoryImpl(db)), ContentSelectionTracker(context),
            SharedPrefs(context), SnackbarManager())
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            (vm.state.value as? Result.Success)?.data?.followedPeople?.takeIf { it.isNotEmpty() }?.let {
                assertEquals(listOf(301 to "Mara Ellison"), it.map { p -> p.tmdbId to p.name })
                return
            }
            Thread.sleep(10)
        }
        error("followed person not listed: ${vm.state.value}")
    }
}
