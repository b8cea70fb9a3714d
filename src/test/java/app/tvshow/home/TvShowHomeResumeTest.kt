package app.tvshow.home

import testing.AppGraph
import app.data.repository.DbDetailsRepositoryImpl
import app.data.repository.DbRepositoryFacade
import app.prefs.SharedPrefs
import app.vibration.VibratorManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tvshow.usecase.GetTvShowResumeUseCase
import tvshow.usecase.WatchEpisodeUseCase
import app.analytics.ContentSelectionTracker
import app.snackbar.SnackbarManager
import app.state.Result
import android.os.Looper
import org.robolectric.Shadows.shadowOf

/** J10: the TV home's resume tab (its view model as the DI builds it) over the app's database and the TMDB replacement server. */
@RunWith(RobolectricTestRunner::class)
class TvShowHomeResumeTest {
    private val g = AppGraph()

    @After
    fun tearDown() = g.close()

    private fun settle(vm: TvShowHomeResumeViewModel, until: (TvShowHomeResumeViewState) -> Boolean): TvShowHomeResumeViewState {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            (vm.state.value as? Result.Success)?.data?.takeIf(until)?.let { return it }
            Thread.sleep(10)
        }
        error("state not reached: ${vm.state.value}")
    }

    @Test
    fun aFollowedShowWaitsToStartThenResumesAtItsNextEpisodeOnceOneIsWatched() {
        runBlocking(Dispatchers.IO) { g.follow(201, true) }
        val context = g.context
        val vm = TvShowHomeResumeViewModel(GetTvShowResumeUseCase(DbRepositoryFacade(g.db)),
            WatchEpisodeUseCase(DbDetailsRepositoryImpl(g.db), VibratorManager(context)), SharedPrefs(context),
            ContentSelectionTracker(context), SnackbarManager())
        vm.onAction(ResumeScreenEntered)
        assertEquals(listOf(201), settle(vm) { it.myTVShowsNotStarted.isNotEmpty() }.myTVShowsNotStarted.map { it.tmdbId })

        val first = g.db.openHelper.readableDatabase.query("SELECT tmdbEpisodeId FROM tvshowepisodes WHERE tmdbTvShowId = 201 " +
            "AND seasonNumber = 1 ORDER BY episodeNumber LIMIT 2").use { c -> List(c.count) { c.moveToPosition(it); c.getInt(0) } }
        vm.onAction(ResumeEpisodeAction(first[0], 1, 1, "show"))
        val resumed = settle(vm) { it.myTVShowsInProgress.isNotEmpty() }
        assertEquals(201, resumed.myTVShowsInProgress.single().tmdbId)
        assertEquals(first[1], resumed.myTVShowsInProgress.single().episode.id)
        assertTrue(resumed.myTVShowsNotStarted.isEmpty())
        vm.onAction(ResumeScreenLeft)
    }
}
