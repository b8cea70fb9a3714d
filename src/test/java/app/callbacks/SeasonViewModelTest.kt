/*
 * Builds the season view model by hand from the test graph's database and remote, with the season
 * id given through SavedStateHandle, after show 201 is followed. The tests wait with settle until
 * the state meets a condition, send actions through handleAction, and read results back by SQL
 * from the same database.
 */
package app.callbacks

import testing.settle
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelStore
import app.analytics.ContentSelectionTracker
import app.data.repository.DbDetailsRepositoryImpl
import app.data.repository.DbRepositoryFacade
import app.data.repository.DbSeasonRepositoryImpl
import app.people.search.PeopleStateUpdateUseCase
import app.snackbar.SnackbarManager
import app.state.Result
import app.tvshow.service.SeasonServiceImpl
import app.vibration.VibratorManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppGraph
import tvshow.usecase.ChangeEpisodeWatchDateUseCase
import tvshow.usecase.DeleteSeasonUseCase
import tvshow.usecase.GetSeasonDetailsUseCase
import tvshow.usecase.GetSeasonUseCase
import tvshow.usecase.MarkEpisodesUseCase
import tvshow.usecase.SeasonsUseCase
import tvshow.usecase.WatchEpisodeUseCase

/** The season screen's view model over season 1 of the replacement server's show 201, followed into the app's database. */
@RunWith(RobolectricTestRunner::class)
class SeasonViewModelTest {
    private val g = AppGraph()

    @After
    fun tearDown() = g.close()

    /**
     * Returns the first column of the first row as a string, or null on an empty result, so counts
     * and flags come back as text such as "0" or "1".
     */
    private fun query(sql: String) = g.db.openHelper.readableDatabase.query(sql).use { if (it.moveToFirst()) it.getString(0) else null }

    private fun seasonId(number: Int) = query("SELECT tmdbSeasonId FROM tvshowseasons WHERE tmdbShowId = 201 AND seasonNumber = $number")!!.toInt()

    /**
     * The season repository, details repository and vibrator are each created once and shared by
     * the service and all the use cases.
     */
    private fun seasonVm(seasonId: Int, snackbar: SnackbarManager = SnackbarManager()): SeasonViewModel {
        val (seasons, details, vibrator) = Triple(DbSeasonRepositoryImpl(g.db), DbDetailsRepositoryImpl(g.db), VibratorManager(g.context))
        val service = SeasonServiceImpl(g.tvRemote, seasons, details, g.people, g.episodes, g.prefs)
        return SeasonViewModel(GetSeasonDetailsUseCase(DbRepositoryFacade(g.db), seasons, service), MarkEpisodesUseCase(details, vibrator),
            WatchEpisodeUseCase(details, vibrator), DeleteSeasonUseCase(seasons), PeopleStateUpdateUseCase(g.people, vibrator),
            SeasonsUseCase(service), ChangeEpisodeWatchDateUseCase(details), GetSeasonUseCase(seasons, vibrator),
            SavedStateHandle(mapOf("tmdbSeasonId" to seasonId)), g.prefs, ContentSelectionTracker(g.context), snackbar)
    }

    @Test
    fun aSeasonIsShownWithItsEpisodesThenWatchedWholeThenUnwatched() {
        runBlocking(Dispatchers.IO) { g.follow(201, true) }
        val vm = seasonVm(seasonId(1))

        val shown = settle(vm) { it.episodes.isNotEmpty() }
        assertEquals(201, shown.showId)
        assertTrue(shown.episodes.none { it.isWatched })
        // Episodes in their number order, named "number - name".
        assertEquals(shown.episodes.map { it.number }.sorted(), shown.episodes.map { it.number })
        assertTrue(shown.episodes.first().name.startsWith("${shown.episodes.first().number} - "))

        // The same ListenerEvent toggles the season: this first call marks every episode watched,
        // and the second call below unmarks them all.
        vm.handleAction(ListenerEvent)
        assertTrue(settle(vm) { s -> s.episodes.all { it.isWatched } }.header.isWatched)

        vm.handleAction(ListenerEvent)
        settle(vm) { s -> s.episodes.none { it.isWatched } }
    }

    @Test
    fun followingAPersonFromTheSeasonFollowsThem() {
        runBlocking(Dispatchers.IO) { g.follow(201, true) }
        val vm = seasonVm(seasonId(1))
        // The show's cast member 301, stored unfollowed by the show's follow (the season's own credits row stays empty).
        assertEquals("0", query("SELECT follow FROM peoples WHERE tmdbPeopleId = 301"))

        vm.handleAction(FollowPeople("Mara Ellison", 301, currentFollowState = false))
        // Tries up to 200 times, 20 ms apart. The follow is written in the background, so the
        // looper is idled until the follow flag reads 1, and the test returns as soon as it does.
        repeat(200) { if (query("SELECT follow FROM peoples WHERE tmdbPeopleId = 301") == "1") return; shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        fail("301 was not followed")
    }

    @Test
    fun withNoSeasonVoteTheMeanCountsOnlyTheVotedEpisodes() {
        runBlocking(Dispatchers.IO) { g.follow(201, true) }
        // Season 2's episodes are voted 7.9, 0 and 0; with the season's own vote at 0 the shown vote is their mean.
        g.db.openHelper.writableDatabase.execSQL("UPDATE tvshowseasons SET voteAverage = 0 WHERE tmdbShowId = 201 AND seasonNumber = 2")
        // Only the episode voted 7.9 counts, so the mean is 7.9 / 1 = 7.9; averaging all three
        // votes would give about 2.63.
        assertEquals("7.9", settle(seasonVm(seasonId(2))) { it.episodes.isNotEmpty() }.info.voteAverage)
    }

    @Test
    fun aTaskCancelledByLeavingTheScreenShowsNoError() {
        runBlocking(Dispatchers.IO) { g.follow(201, true) }
        val snackbar = SnackbarManager()
        val vm = seasonVm(seasonId(1), snackbar)
        var failed = false
        vm.launchTask(onError = { failed = true }, task = { awaitCancellation() })
        // Clearing a store that holds the view model clears the view model, which cancels its
        // scope and with it the awaitCancellation task.
        ViewModelStore().apply { put("season", vm) }.clear()
        shadowOf(Looper.getMainLooper()).idle()
        // No snackbar message was sent and onError never ran, so the cancellation is not treated
        // as a failure.
        assertTrue(snackbar.flow.tryReceive().isFailure)
        assertFalse(failed)
    }
}
