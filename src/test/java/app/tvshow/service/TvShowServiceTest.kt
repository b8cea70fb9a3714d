/*
 * Follows show 201 through the graph's follow use case, then checks the stored follow flag through
 * DbRepositoryFacade and counts that show's season and episode rows with raw SQL.
 */
package app.tvshow.service

import testing.AppGraph
import app.data.repository.DbRepositoryFacade
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The TV show, season and episode services from the use case down to SQLite and the TMDB replacement server. */
@RunWith(RobolectricTestRunner::class)
class TvShowServiceTest {
    private val g = AppGraph()

    @After
    fun tearDown() = g.close()

    /**
     * Returns the first column of the first row, so it is meant for single-row queries such as
     * count(*).
     */
    private fun count(sql: String): Int =
        g.db.openHelper.readableDatabase.query(sql).use { it.moveToFirst(); it.getInt(0) }

    @Test
    fun followingAShowStoresItsSeasonsAndEpisodes() = runBlocking(Dispatchers.IO) {
        g.follow(201, true)

        assertTrue(DbRepositoryFacade(g.db).getEntry2(201)!!.follow)
        // The two tables name the show column differently: tmdbShowId for seasons, tmdbTvShowId
        // for episodes.
        assertEquals(3, count("SELECT count(*) FROM tvshowseasons WHERE tmdbShowId = 201"))
        assertEquals(6, count("SELECT count(*) FROM tvshowepisodes WHERE tmdbTvShowId = 201"))
    }
}
