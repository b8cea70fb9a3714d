package app.reviews

import android.app.Application
import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.analytics.ContentSelectionTracker
import app.state.Result as UiState
import app.data.entity.MovieEntity
import app.data.entity.TVShowEntity
import app.data.repository.DbMainRepositoryImpl
import app.data.repository.DbRepositoryFacade
import app.movies.home.MyReviewsViewModel
import app.movies.home.MyReviewsViewState
import app.prefs.SharedPrefs
import app.snackbar.SnackbarManager
import com.raltefen.memorieyes.core.database.AppDatabase
import kotlinx.coroutines.runBlocking
import movie.usecase.DbMoviesUseCase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import tvshow.usecase.TvShowRepositoryHolder2
import androidx.lifecycle.SavedStateHandle
import app.data3.ReviewSource
import app.db.queries.ReviewsAction
import app.db.queries.ReviewsViewModel
import com.raltefen.tmdb.common.di.ConfiguratorModule
import com.raltefen.tmdb.common.di.NetworkModule
import movie.repository.continuation.TmdbMovieRepository
import movie.usecase.GetMovieReviewsUseCase
import stubs.tmdb.TmdbServer
import java.nio.file.Path
import com.raltefen.tmdb.movie.di.ApiModule as MovieApi
import com.raltefen.tmdb.movie.di.RepositoryModule as MovieRepo
import com.raltefen.tmdb.movie.di.UseCaseModule as MovieUse

/** The reviews screens' view models over the app's Room database, as the DI builds them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReviewsScreensTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
    private val prefs = SharedPrefs(context)

    private var server: TmdbServer? = null

    @After
    fun tearDown() {
        db.close()
        server?.stop()
        System.clearProperty(NetworkModule.BASE_URL_PROPERTY)
    }

    private fun movie(id: Int, name: String, review: String?) = MovieEntity(
        tmdbMovieId = id, posterUrl = null, backdropUrl = null, name = name, description = "", follow = true,
        followDate = id.toLong(), favorite = false, budget = null, revenue = null, originalLanguage = "en",
        releaseDate = "2020-01-01", countryReleaseDate = "2020-01-01", duration = 100, status = null,
        voteCount = null, voteAverage = null, whereivewatch = null, notation = 8, hasDisapear = false,
        facebookId = null, instagramId = null, xId = null, review = review, reviewDate = review?.let { 0L },
        productionCountries = null, lastReleaseWarnDate = null, lastActualisationDate = null)

    private fun <S : Any> settle(read: () -> UiState<S>, until: (S) -> Boolean): S {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            (read() as? UiState.Success)?.data?.takeIf(until)?.let { return it }
            Thread.sleep(10)
        }
        error("state not reached: ${read()}")
    }

    @Test
    fun myReviewsListsTheReviewedMoviesAndShows() {
        val movies = DbMainRepositoryImpl(db)
        val shows = DbRepositoryFacade(db)
        runBlocking {
            movies.persistAll(arrayListOf(movie(1, "Reviewed", "Loved it"), movie(2, "Silent", null)))
            shows.insertTvShow(TVShowEntity(10, "en", null, null, "Show", "", true, "2000-01-01", 1, 2, 3, null, "Ended",
                true, 1L, false, null, null, false, null, null, null, "Too long", 0L, null, null, null, null))
        }
        val vm = MyReviewsViewModel(DbMoviesUseCase(movies), TvShowRepositoryHolder2(shows), prefs,
            ContentSelectionTracker(context), SnackbarManager())
        val state: MyReviewsViewState = settle({ vm.state.value }) { !it.isLoading }
        assertEquals(listOf(1 to "Loved it"), state.listMoviesReviews.map { it.elementId to it.review })
        assertEquals(8, state.listMoviesReviews.single().elementNotation)
        assertEquals(listOf("Show" to "Too long"), state.listShowsReviews.map { it.elementName to it.review })
        assert(state.listMoviesReviews.single().creationDate.isNotEmpty())
    }

    @Test
    fun reviewsShowTmdbReviewsAndSaveTheUsersOwn() {
        val started = TmdbServer.start(0, Path.of("stubs/tmdb/data.json")).also { server = it }
        System.setProperty(NetworkModule.BASE_URL_PROPERTY, started.baseUrl())
        val configurator = ConfiguratorModule.provideConfiguratorProvider()
        val retrofit = NetworkModule.provideRetrofit(NetworkModule.provideConverterFactory(),
            NetworkModule.provideOkHttpClient(context, NetworkModule.provideLoggingInterceptor(),
                NetworkModule.provideAuthHeader(), NetworkModule.provideCacheLogic(context)))
        val tmdbMovies = MovieRepo.provideMoviesRepository(MovieApi.provideMovieApiService(retrofit), configurator)
        val u = MovieUse
        val remote = TmdbMovieRepository(configurator, u.provideSearchMovies(tmdbMovies), u.provideGetMovieDetails(tmdbMovies),
            u.provideGetMoviesRecommandations(tmdbMovies), u.provideGetPopularMovies(tmdbMovies), u.provideGetTopRatedMovies(tmdbMovies),
            u.provideGetPlayingNowMovies(tmdbMovies), u.provideGetUpcomingMovies(tmdbMovies),
            u.provideGetMovieDiscoverProviderUserCase(tmdbMovies), u.provideGetMovieReviews(tmdbMovies))
        val movies = DbMainRepositoryImpl(db)
        runBlocking { movies.persistAll(arrayListOf(movie(101, "Lantern", null))) }
        val vm = ReviewsViewModel(GetMovieReviewsUseCase(remote, movies), SavedStateHandle(mapOf("tmdbId" to "101", "elementName" to "Lantern")),
            prefs, SnackbarManager(), ContentSelectionTracker(context))
        val first = settle({ vm.state.value }) { it.reviews.isNotEmpty() && !it.actualisationInProgress }
        assert("seafarer" in first.reviews.map { it.username })
        assertEquals(setOf(ReviewSource.TMDB), first.reviews.map { it.source }.toSet())
        assertEquals(null, first.myReview)

        vm.onAction(ReviewsAction.AddReview)
        vm.onAction(ReviewsAction.ChangeText("Worth the wait"))
        vm.onAction(ReviewsAction.SaveReview("Lantern"))
        val mine = settle({ vm.state.value }) { it.myReview != null }
        assertEquals("Worth the wait" to ReviewSource.USER, mine.myReview!!.review to mine.myReview!!.source)
        assertEquals(first.reviews, mine.reviews)
    }
}
