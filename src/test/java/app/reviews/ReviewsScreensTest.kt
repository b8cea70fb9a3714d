/*
 * Builds MyReviewsViewModel over an in-memory Room AppDatabase, wrapped in the same repositories
 * and use cases the app uses. It seeds one reviewed movie, one movie without a review and one
 * reviewed show, then reads the settled state. A second test sorts TMDB reviews with
 * ReviewDateComparator.
 */
package app.reviews

import android.app.Application
import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.analytics.ContentSelectionTracker
import app.state.Result as UiState
import app.data.entity.MovieEntity
import app.data3.Review
import app.data.entity.TVShowEntity
import app.data.repository.DbMainRepositoryImpl
import app.data.repository.DbRepositoryFacade
import app.movies.home.MyReviewsViewModel
import app.movies.home.MyReviewsViewState
import app.prefs.DateUtils
import app.prefs.SharedPrefs
import app.snackbar.SnackbarManager
import com.raltefen.memorieyes.core.database.AppDatabase
import kotlinx.coroutines.runBlocking
import movie.usecase.DbMoviesUseCase
import movie.usecase.ReviewDateComparator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import tvshow.usecase.TvShowRepositoryHolder2

/** The reviews screens' view models over the app's Room database, as the DI builds them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReviewsScreensTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * In memory, so every instance starts empty and the data is gone once tearDown closes it;
     * main-thread queries are allowed for the test thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
    private val prefs = SharedPrefs(context)

    @After
    fun tearDown() {
        db.close()
    }

    /**
     * Only the id, name and review vary between calls. followDate is the id, the rating is 8, and
     * reviewDate is 0 only when there is a review, so movie 2 stays unreviewed.
     */
    private fun movie(id: Int, name: String, review: String?) = MovieEntity(
        tmdbMovieId = id, posterUrl = null, backdropUrl = null, name = name, description = "", follow = true,
        followDate = id.toLong(), favorite = false, budget = null, revenue = null, originalLanguage = "en",
        releaseDate = "2020-01-01", countryReleaseDate = "2020-01-01", duration = 100, status = null,
        voteCount = null, voteAverage = null, whereivewatch = null, notation = 8, hasDisapear = false,
        facebookId = null, instagramId = null, xId = null, review = review, reviewDate = review?.let { 0L },
        productionCountries = null, lastReleaseWarnDate = null, lastActualisationDate = null)

    /**
     * Up to 300 rounds of running the main looper and then checking for a Success state that meets
     * the predicate, with 10 ms sleeps in between (about 3 s plus the idling). It then fails with
     * the last state.
     */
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
        // The rows are written before the view model exists, so its first load sees them.
        runBlocking {
            movies.persistAll(arrayListOf(movie(1, "Reviewed", "Loved it"), movie(2, "Silent", null)))
            shows.insertTvShow(TVShowEntity(10, "en", null, null, "Show", "", true, "2000-01-01", 1, 2, 3, null, "Ended",
                true, 1L, false, null, 7, false, null, null, null, "Too long", 0L, null, null, null, null))
        }
        val vm = MyReviewsViewModel(DbMoviesUseCase(movies), TvShowRepositoryHolder2(shows), prefs,
            ContentSelectionTracker(context), SnackbarManager())
        val state: MyReviewsViewState = settle({ vm.state.value }) { !it.isLoading }
        // Only movie 1 is listed, because movie 2's review is null.
        assertEquals(listOf(1 to "Loved it"), state.listMoviesReviews.map { it.elementId to it.review })
        assertEquals(8, state.listMoviesReviews.single().elementNotation)
        assertEquals(listOf("Show" to "Too long"), state.listShowsReviews.map { it.elementName to it.review })
        // The show's rating is the user's own (notation 7), not its public vote count (3).
        assertEquals(7, state.listShowsReviews.single().elementNotation)
        // A reviewDate of 0 still gives a non-empty creation date.
        assert(state.listMoviesReviews.single().creationDate.isNotEmpty())
    }

    @Test
    fun tmdbReviewsAreSortedNewestFirstByTheirDate() {
        // Each Review gets its date string as the text and the parsed date. The !! throws if a
        // date fails to parse.
        val reviews = listOf("2024-03-20", "2025-01-05").map { Review(it, DateUtils.formatDate(it)!!) }
        // Newest first: 2025-01-05 sorts ahead of 2024-03-20.
        assertEquals(listOf("2025-01-05", "2024-03-20"), reviews.sortedWith(ReviewDateComparator<Review>()).map { it.review })
    }
}
