package app.state2

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.analytics.ContentSelectionTracker
import app.collections.data.TmdbCollectionsRepository2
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
import app.snackbar.SnackbarManager
import app.state.Result
import app.vibration.VibratorManager
import collection.usecase.GetCollectionUseCase
import com.raltefen.memorieyes.core.database.AppDatabase
import com.raltefen.tmdb.common.di.ConfiguratorModule
import com.raltefen.tmdb.common.di.NetworkModule
import movie.repository.continuation.TmdbMovieRepository
import movie.usecase.FollowListOfMoviesUseCase
import movie.usecase.FollowMovieUseCase
import movie.usecase.WatchListOfMoviesUseCase
import movie.usecase.WatchMovieUseCase
import movies.MovieDataRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.tmdb.TmdbServer
import java.nio.file.Path
import com.raltefen.tmdb.collections.di.ApiModule as CollectionApi
import com.raltefen.tmdb.collections.di.RepositoryModule as CollectionRepo
import com.raltefen.tmdb.collections.di.UseCaseModule as CollectionUse
import com.raltefen.tmdb.movie.di.ApiModule as MovieApi
import com.raltefen.tmdb.movie.di.RepositoryModule as MovieRepo
import com.raltefen.tmdb.movie.di.UseCaseModule as MovieUse
import com.raltefen.tmdb.people.di.ApiModule as PeopleApi
import com.raltefen.tmdb.people.di.RepositoryModule as PeopleRepo
import com.raltefen.tmdb.people.di.UseCaseModule as PeopleUse

/** The collection screen's view model (J09) over the replacement server's collection and the app's database. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CollectionTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val server = TmdbServer.start(0, Path.of("stubs/tmdb/data.json"))
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()

    @After
    fun tearDown() {
        db.close()
        server.stop()
        System.clearProperty(NetworkModule.BASE_URL_PROPERTY)
    }

    private fun viewModel(): CollectionVM {
        System.setProperty(NetworkModule.BASE_URL_PROPERTY, server.baseUrl())
        val configurator = ConfiguratorModule.provideConfiguratorProvider()
        configurator.updateApiLanguage("en")
        configurator.updateCountryCode("US")
        val retrofit = NetworkModule.provideRetrofit(NetworkModule.provideConverterFactory(),
            NetworkModule.provideOkHttpClient(context, NetworkModule.provideLoggingInterceptor(),
                NetworkModule.provideAuthHeader(), NetworkModule.provideCacheLogic(context)))
        val tmdbMovies = MovieRepo.provideMoviesRepository(MovieApi.provideMovieApiService(retrofit), configurator)
        val u = MovieUse
        val remote = TmdbMovieRepository(configurator, u.provideSearchMovies(tmdbMovies), u.provideGetMovieDetails(tmdbMovies),
            u.provideGetMoviesRecommandations(tmdbMovies), u.provideGetPopularMovies(tmdbMovies), u.provideGetTopRatedMovies(tmdbMovies),
            u.provideGetPlayingNowMovies(tmdbMovies), u.provideGetUpcomingMovies(tmdbMovies),
            u.provideGetMovieDiscoverProviderUserCase(tmdbMovies), u.provideGetMovieReviews(tmdbMovies))
        val tmdbPeople = PeopleRepo.providePeoplesRepository(PeopleApi.providePeopleApiService(retrofit), configurator)
        val persons = PersonRepositoryImpl(PeopleUse.provideGetPersonDetails(tmdbPeople), PeopleUse.provideSearchPerson(tmdbPeople),
            PeopleUse.provideGetPopularPerson(tmdbPeople))
        val movies = DbMainRepositoryImpl(db)
        val prefs = SharedPrefs(context)
        val people = PeopleRepositoryImpl(persons, DbPeopleRepositoryImpl(db), movies, DbRepositoryFacade(db), prefs)
        val service = MovieDataRepository(remote, movies, DbSettingsRepositoryImpl(db), DbTagRepositoryImpl(db),
            DbCategoryRepositoryImpl(db), DbFolderRepositoryImpl(db), people, prefs)
        val collections = TmdbCollectionsRepository2(CollectionUse.provideSearchMovies(
            CollectionRepo.provideCollectionsRepository(CollectionApi.provideCollectionApiService(retrofit), configurator)))
        val vibrator = VibratorManager(context)
        return CollectionVM(GetCollectionUseCase(collections, movies, DbTagRepositoryImpl(db)),
            WatchMovieUseCase(movies, service, vibrator), FollowMovieUseCase(service, vibrator),
            WatchListOfMoviesUseCase(service, vibrator), FollowListOfMoviesUseCase(service, vibrator),
            SavedStateHandle(mapOf("collectionId" to 501)), prefs, SnackbarManager(), ContentSelectionTracker(context))
    }

    private fun settle(vm: CollectionVM, until: (CollectionViewState) -> Boolean): CollectionViewState {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            (vm.state.value as? Result.Success)?.data?.takeIf(until)?.let { return it }
            Thread.sleep(20)
        }
        error("state not reached: ${vm.state.value}")
    }

    @Test
    fun followAllThenWatchAllReleasedMoviesOfTheCollection() {
        val vm = viewModel()
        val shown = settle(vm) { it.elements.size == 3 }
        assertEquals(listOf(101, 102, 103), shown.elements.map { it.tmdbId }.sorted())
        assertEquals(true, shown.header.withFollow)

        vm.onAction(FollowAll)
        val followed = settle(vm) { s -> s.elements.all { it.isFollow } }
        assertEquals(true, followed.header.isFollow)

        vm.onAction(WatchAll)
        val watched = settle(vm) { s -> s.elements.count { it.isWatched } == 2 }
        // The movie not released yet stays unwatched.
        assertEquals(listOf(103), watched.elements.filter { !it.isWatched }.map { it.tmdbId })
    }
}
