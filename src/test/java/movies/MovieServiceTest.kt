package movies

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.data.entity.MovieEntity
import app.data.repository.DbCategoryRepositoryImpl
import app.data.repository.DbFolderRepositoryImpl
import app.data.repository.DbMainRepositoryImpl
import app.data.repository.DbPeopleRepositoryImpl
import app.data.repository.DbRepositoryFacade
import app.data.repository.DbSettingsRepositoryImpl
import app.data.repository.DbTagRepositoryImpl
import app.people.PeopleRepositoryImpl
import app.people.repository.PersonRepositoryImpl
import app.prefs.SharedPrefs
import app.vibration.VibratorManager
import com.raltefen.memorieyes.architecture.exception.Http404Exception
import com.raltefen.memorieyes.core.database.AppDatabase
import com.raltefen.tmdb.common.di.ConfiguratorModule
import com.raltefen.tmdb.common.di.NetworkModule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import movie.repository.continuation.TmdbMovieRepository
import movie.usecase.ActualiseOutdatedMoviesUseCase
import movie.usecase.FollowMovieUseCase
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
import com.raltefen.tmdb.movie.di.ApiModule as MovieApi
import com.raltefen.tmdb.movie.di.RepositoryModule as MovieRepo
import com.raltefen.tmdb.movie.di.UseCaseModule as MovieUse
import com.raltefen.tmdb.people.di.ApiModule as PeopleApi
import com.raltefen.tmdb.people.di.RepositoryModule as PeopleRepo
import com.raltefen.tmdb.people.di.UseCaseModule as PeopleUse

/** The movies service from the use case down to SQLite and the TMDB replacement server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MovieServiceTest {
    private lateinit var server: TmdbServer
    private lateinit var db: AppDatabase
    private lateinit var movies: DbMainRepositoryImpl
    private lateinit var service: MovieDataRepository
    private lateinit var prefs: SharedPrefs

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
        val tmdbMovies = MovieRepo.provideMoviesRepository(MovieApi.provideMovieApiService(retrofit), configurator)
        val u = MovieUse
        val remote = TmdbMovieRepository(configurator, u.provideSearchMovies(tmdbMovies), u.provideGetMovieDetails(tmdbMovies),
            u.provideGetMoviesRecommandations(tmdbMovies), u.provideGetPopularMovies(tmdbMovies), u.provideGetTopRatedMovies(tmdbMovies),
            u.provideGetPlayingNowMovies(tmdbMovies), u.provideGetUpcomingMovies(tmdbMovies),
            u.provideGetMovieDiscoverProviderUserCase(tmdbMovies), u.provideGetMovieReviews(tmdbMovies))
        val tmdbPeople = PeopleRepo.providePeoplesRepository(PeopleApi.providePeopleApiService(retrofit), configurator)
        val persons = PersonRepositoryImpl(PeopleUse.provideGetPersonDetails(tmdbPeople), PeopleUse.provideSearchPerson(tmdbPeople),
            PeopleUse.provideGetPopularPerson(tmdbPeople))
        db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
        movies = DbMainRepositoryImpl(db)
        prefs = SharedPrefs(context)
        val people = PeopleRepositoryImpl(persons, DbPeopleRepositoryImpl(db), movies, DbRepositoryFacade(db), prefs)
        service = MovieDataRepository(remote, movies, DbSettingsRepositoryImpl(db), DbTagRepositoryImpl(db),
            DbCategoryRepositoryImpl(db), DbFolderRepositoryImpl(db), people, prefs)
    }

    @After
    fun tearDown() {
        db.close()
        server.stop()
        System.clearProperty(NetworkModule.BASE_URL_PROPERTY)
    }

    @Test
    fun followingAMovieStoresItWithItsCreditsAndProviders() = runBlocking(Dispatchers.IO) {
        val context = ApplicationProvider.getApplicationContext<Application>()
        FollowMovieUseCase(service, VibratorManager(context)).followMovie(101, true)

        val stored = movies.getSnapshot().single { it.movie.tmdbMovieId == 101 }
        assertTrue(stored.movie.follow)
        assertEquals("The Lantern Keeper", stored.movie.name)
        assertEquals(3, stored.credits.size)
        // The provider join rows (their names come with the providers list the onboarding downloads).
        db.openHelper.readableDatabase.query("SELECT tmdbProviderId FROM providers_join_movies WHERE tmdbMovieId = 101").use {
            assertTrue(it.count > 0)
        }
    }

    @Test
    fun aTitleGoneFromTmdbIsMarkedDisappeared() = runBlocking(Dispatchers.IO) {
        movies.saveOne(MovieEntity(tmdbMovieId = 999, posterUrl = null, backdropUrl = null, name = "Gone", description = "",
            follow = true, followDate = null, favorite = false, budget = null, revenue = null, originalLanguage = null,
            releaseDate = null, countryReleaseDate = null, duration = null, status = null, voteCount = null, voteAverage = null,
            whereivewatch = null, notation = null, hasDisapear = false, facebookId = null, instagramId = null, xId = null,
            review = null, reviewDate = null, productionCountries = null, lastReleaseWarnDate = null, lastActualisationDate = null))

        assertTrue(runCatching { service.fetchPage(999) }.exceptionOrNull() is Http404Exception)

        assertTrue(movies.getItem(999)!!.hasDisapear)
        // A disappeared title is not asked for again.
        service.fetchPage(999, follow = false)
        assertTrue(!movies.getItem(999)!!.follow)
    }

    @Test
    fun actualisingOutdatedMoviesRefreshesAStaleTitleAndWritesTheRecap() = runBlocking(Dispatchers.IO) {
        val context = ApplicationProvider.getApplicationContext<Application>()
        movies.saveOne(MovieEntity(tmdbMovieId = 102, posterUrl = null, backdropUrl = null, name = "Old name", description = "",
            follow = true, followDate = null, favorite = false, budget = null, revenue = null, originalLanguage = null,
            releaseDate = null, countryReleaseDate = null, duration = null, status = null, voteCount = null, voteAverage = null,
            whereivewatch = null, notation = null, hasDisapear = false, facebookId = null, instagramId = null, xId = null,
            review = null, reviewDate = null, productionCountries = null, lastReleaseWarnDate = null, lastActualisationDate = null))

        ActualiseOutdatedMoviesUseCase(context, movies, service, prefs).execute()

        assertEquals("The Lantern Keeper: Tides", movies.getItem(102)!!.name)
        assertTrue(movies.getItem(102)!!.follow)
        val recap = context.openFileInput("memorieyes_recap_actualise_movies.json").bufferedReader().use { it.readText() }
        // The recap names the refreshed movies as they were stored before the refresh.
        assertTrue(recap, recap.contains("Old name"))
    }
}
