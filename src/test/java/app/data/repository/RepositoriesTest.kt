/*
 * Checks the movie, TV show and custom list repositories directly against an in-memory Room
 * database, with no view models in between. Each test runs inside runBlocking on the test thread,
 * which allowMainThreadQueries permits. Observed flows are read with first(), which takes a
 * snapshot after each write, so every assertion reflects the writes made before it. The database
 * is closed after each test.
 */
package app.data.repository

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.data.entity.Bookmark
import app.data.entity.Category
import app.data.entity.EpisodeWatchEntity
import app.data.entity.MovieEntity
import app.data.entity.MovieWatchEntity
import app.data.entity.TVShowEntity
import app.data.entity.TVShowEpisodeEntity
import app.data.entity.TVShowSeasonEntity
import com.raltefen.memorieyes.core.database.AppDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The movies, TV shows and custom lists repositories through the real Room database. */
@RunWith(RobolectricTestRunner::class)
class RepositoriesTest {
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java)
        .allowMainThreadQueries().build()
    private val movies = DbMainRepositoryImpl(db)

    /**
     * Builds a movie from positional fields; only the id, the name made from it and follow vary
     * between calls.
     */
    private fun movie(id: Int, follow: Boolean) = MovieEntity(
        id, "en", null, null, "Movie $id", "", follow, 1L, false, null, null, "en", "2020-01-01", null, 100,
        "Released", null, null, null, null, false, null, null, null, null, null, null, null, null
    )

    @After fun close() = db.close()

    @Test
    fun followedMovieLeavesToWatchWhenWatchedIsCountedFavouredAndComesBackWhenUnwatched() = runBlocking {
        movies.saveOne(movie(1, follow = true))
        movies.saveOne(movie(2, follow = false))
        // Only the followed movie 1 is listed; movie 2, stored with follow false, is not.
        assertEquals(listOf(1), movies.observeItems().first().map { it.tmdbMovieId })

        // A watch row for movie 1 at time 1000 takes it out of observeItems, puts its id in
        // observeIds and counts once in the catalog's movieWatch.
        movies.persistOne(MovieWatchEntity(null, 1, 1000L))
        assertEquals(emptyList<Int>(), movies.observeItems().first().map { it.tmdbMovieId })
        assertEquals(listOf(1), movies.observeIds().first())
        assertEquals(1, movies.observeCatalog().first().movieWatch)
        movies.toggleFlag(true, 1)
        // After toggleFlag(true, 1) movie 1 appears in observeAllItems.
        assertEquals(listOf(1), movies.observeAllItems().first().map { it.tmdbMovieId })

        // After fetchNext(1), movie 1 is listed by observeItems again, as it was before the watch
        // row.
        movies.fetchNext(1)
        assertEquals(listOf(1), movies.observeItems().first().map { it.tmdbMovieId })
    }

    @Test
    fun movieAddedToACustomListThenRemoved() = runBlocking {
        val lists = DbCategoryRepositoryImpl(db)
        movies.saveOne(movie(7, follow = true))
        // insertCustomList returns a nullable id; !! fails the test if it is null.
        val id = lists.insertCustomList(Category(0, "Weekend", null, null, 1L, 1L))!!

        // A Bookmark pairs the list id with movie 7; adding it puts the movie among the list's
        // elements, and removing it takes it out.
        lists.addBookmark(Bookmark(id, 7))
        assertEquals(listOf(7), lists.getCustomListWithElements(id).first()!!.movies.map { it.tmdbMovieId })

        lists.removeBookmark(Bookmark(id, 7))
        assertEquals(emptyList<Int>(), lists.getCustomListWithElements(id).first()!!.movies.map { it.tmdbMovieId })
    }

    @Test
    fun watchingAnEpisodeMakesTheShowResumeOnTheNextOne() = runBlocking {
        val shows = DbRepositoryFacade(db)
        val episodes = DbDetailsRepositoryImpl(db)
        // A show, season or episode not stored yet reads as null: the services then insert it.
        assertEquals(null, shows.getEntry2(10) ?: DbSeasonRepositoryImpl(db).getEntry(100) ?: episodes.getById(1001))
        // Show 10, then season 100 of it, then episodes 1001 and 1002 numbered 1 and 2, all
        // inserted in that order.
        shows.insertTvShow(TVShowEntity(10, "en", null, null, "Show", "", true, "2000-01-01", 1, 2, null, null, "Ended",
            true, 1L, false, null, null, false, null, null, null, null, null, null, null, null, null))
        DbSeasonRepositoryImpl(db).insertWithCallback(TVShowSeasonEntity(100, "en", 10, null, "2000-01-01", "S1", "", 1, 2, null, false, false, null, null))
        for (number in 1..2) {
            episodes.saveSuspend(TVShowEpisodeEntity(1000 + number, 100, 10, "en", "2000-01-0$number", null, number, 1, "E$number", "", 40, null, null, false, null))
        }
        // With no episode watched, getFlowTitles lists nothing.
        assertEquals(emptyList<Int>(), shows.getFlowTitles().first().map { it.show.tmdbShowId })

        // Watching episode 1001 lists show 10, with 1002 as the next episode.
        episodes.insertEpisodeWatch(EpisodeWatchEntity(null, 1001, System.currentTimeMillis()))
        val resume = shows.getFlowTitles().first().single()
        assertEquals(10, resume.show.tmdbShowId)
        assertEquals(1002, resume.details.nextEpisode?.tmdbEpisodeId)

        // Deleting that watch empties the list again.
        episodes.deleteEpisodeWatch(1001)
        assertEquals(emptyList<Int>(), shows.getFlowTitles().first().map { it.show.tmdbShowId })
    }
}
