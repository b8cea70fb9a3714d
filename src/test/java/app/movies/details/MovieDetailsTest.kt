package app.movies.details

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.analytics.ContentSelectionTracker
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
import com.raltefen.tmdb.movie.di.ApiModule as MovieApi
import com.raltefen.tmdb.movie.di.RepositoryModule as MovieRepo
import com.raltefen.tmdb.movie.di.UseCaseModule as MovieUse
import com.raltefen.tmdb.people.di.ApiModule as PeopleApi
import com.raltefen.tmdb.people.di.RepositoryModule as PeopleRepo
import com.raltefen.tmdb.people.di.UseCaseModule as PeopleUse
import app.people.search.PeopleStateUpdateUseCase
import customlist.usecase.GetCustomListDetailsUseCase
import customlist.usecase.ManageMovieCustomListsUseCase
import movie.usecase.ChangeWatchDateUseCase
import movie.usecase.DeleteMovieUseCase
import movie.usecase.FavoriteMovieUseCase
import movie.usecase.GetMovieDependencies
import movie.usecase.GetMovieRecommandationsUseCase
import movie.usecase.GetMovieReviewsCountUseCase
import movie.usecase.MovieDbVibratorHolder
import movie.usecase.MoviesServiceHolder2
import movie.usecase.ReplaceMovieUseCase
import movie.usecase.SearchMoviesUseCase
import movie.usecase.VibrateOnMovieUseCase

/** The movie details view model (J07) over the replacement server's movie 101 and the app's database. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MovieDetailsTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val server = TmdbServer.start(0, Path.of("stubs/tmdb/data.json"))
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
    private val movies = DbMainRepositoryImpl(db)

    @After
    fun tearDown() {
        db.close()
        server.stop()
        System.clearProperty(NetworkModule.BASE_URL_PROPERTY)
    }

    private fun viewModel(): MovieDetailsViewModel {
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
        val prefs = SharedPrefs(context)
        val people = PeopleRepositoryImpl(persons, DbPeopleRepositoryImpl(db), movies, DbRepositoryFacade(db), prefs)
        val service = MovieDataRepository(remote, movies, DbSettingsRepositoryImpl(db), DbTagRepositoryImpl(db),
            DbCategoryRepositoryImpl(db), DbFolderRepositoryImpl(db), people, prefs)
        val lists = DbCategoryRepositoryImpl(db)
        val vibrator = VibratorManager(context)
        return MovieDetailsViewModel(GetMovieDependencies(movies, service), WatchMovieUseCase(movies, service, vibrator),
            GetMovieRecommandationsUseCase(remote, movies), MovieDbVibratorHolder(movies, vibrator),
            FollowMovieUseCase(service, vibrator), FavoriteMovieUseCase(movies, prefs, vibrator),
            VibrateOnMovieUseCase(movies, vibrator), MoviesServiceHolder2(service), SearchMoviesUseCase(remote, movies),
            DeleteMovieUseCase(movies), ReplaceMovieUseCase(movies, service), PeopleStateUpdateUseCase(people, vibrator),
            GetMovieReviewsCountUseCase(remote), ChangeWatchDateUseCase(movies), GetCustomListDetailsUseCase(lists),
            ManageMovieCustomListsUseCase(lists), SavedStateHandle(mapOf("tmdbMovieId" to 101)), prefs, SnackbarManager(),
            ContentSelectionTracker(context))
    }

    private fun settle(vm: MovieDetailsViewModel, until: (MovieDetailsViewState) -> Boolean): MovieDetailsViewState {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            (vm.state.value as? Result.Success)?.data?.takeIf(until)?.let { return it }
            Thread.sleep(20)
        }
        error("state not reached: ${vm.state.value}")
    }

    @Test
    fun openMovie101FollowItThenMarkItWatched() {
        val vm = viewModel()
        val shown = settle(vm) { it.header.label != null }
        assertEquals(false, shown.header.isFollow)

        vm.onAction(FollowMovieAction)
        assertEquals(true, settle(vm) { it.header.isFollow }.header.isFollow)

        vm.onAction(WatchMovie)
        assertEquals(true, settle(vm) { it.header.isWatched }.header.isWatched)
        assertEquals(true, vm.movie?.hasWatchDate())
    }
}
