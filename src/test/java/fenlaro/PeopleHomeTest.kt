/*
 * Stores person 301 through the app graph's people repository, then builds the home view model
 * over the same database and polls its state until a success lists followed people. Each round
 * idles the Robolectric main looper so work posted to the main thread runs, then sleeps so
 * background work can progress. tearDown closes the graph's database and server.
 */
package fenlaro

import app.data.repository.DbPeopleRepositoryImpl
import app.prefs.SharedPrefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

import app.analytics.ContentSelectionTracker
import app.people.search.FollowedPeopleUseCase
import app.snackbar.SnackbarManager
import app.state.Result
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import testing.AppGraph

/** The people home (its view model as the DI builds it) lists the followed people, over the app's database and the TMDB replacement server. */
@RunWith(RobolectricTestRunner::class)
class PeopleHomeTest {
    private val g = AppGraph()

    @After
    fun tearDown() = g.close()

    @Test
    fun theHomeListsAFollowedPerson() {
        // Blocks until the load finishes, so the row exists before the view model is built.
        runBlocking(Dispatchers.IO) { g.people.loadWithOptions(null, 301, false, false, true, System.currentTimeMillis(), false) }
        val context = g.context
        val vm = FenlaRoViewModel(FollowedPeopleUseCase(DbPeopleRepositoryImpl(g.db)), ContentSelectionTracker(context),
            SharedPrefs(context), SnackbarManager())
        // At most 500 rounds with a 10 ms sleep, about five seconds plus idling, before failing
        // with the last state seen.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            (vm.state.value as? Result.Success)?.data?.followedPeople?.takeIf { it.isNotEmpty() }?.let {
                assertEquals(listOf(301 to "Mara Ellison"), it.map { p -> p.tmdbId to p.name })
                // This return leaves the test function itself, since repeat, takeIf and let are
                // inline.
                return
            }
            Thread.sleep(10)
        }
        error("followed person not listed: ${vm.state.value}")
    }
}
