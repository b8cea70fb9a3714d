/*
 * Builds an episode view model by hand from the test graph's database and repositories, then
 * drives it through watch, unwatch and follow actions, checking both its state and the rows
 * written to the database. The settle helper pumps the main looper until the view model's state is
 * a success that meets a predicate, and every state assertion goes through it. The watches and
 * followed helpers read the database directly to confirm that each action was persisted. Show 201
 * is followed first because its stored episodes are where the episode id under test comes from.
 */
package app.media.screen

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
import org.junit.Rule
import org.junit.Test
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import app.tvshows.setup.LanguageProvider
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tvshow.usecase.ActualiseEpisodeUseCase
import tvshow.usecase.ChangeEpisodeWatchDateUseCase
import tvshow.usecase.DeleteEpisodeUseCase
import tvshow.usecase.GetTvShowEpisodeDetailsUseCase
import app.people.search.PeopleStateUpdateUseCase
import androidx.lifecycle.SavedStateHandle
import tvshow.usecase.WatchEpisodeUseCase
import app.analytics.ContentSelectionTracker
import app.snackbar.SnackbarManager
import app.state.Result
import android.os.Looper
import org.robolectric.Shadows.shadowOf

/** An episode screen's view model (as the DI builds it) over the app's database and the TMDB replacement server. */
@RunWith(RobolectricTestRunner::class)
class EpisodeViewModelTest {
    private val g = AppGraph()

    @get:Rule
    val compose = createComposeRule()

    @After
    fun tearDown() = g.close()

    /**
     * Polls up to 500 times, about 10 ms apart, idling the main looper each round so work posted
     * there runs. Returns the first success whose data passes until, and fails with the last state
     * otherwise.
     */
    private fun settle(vm: EpisodeViewModel, until: (EpisodeViewState) -> Boolean): EpisodeViewState {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            (vm.state.value as? Result.Success)?.data?.takeIf(until)?.let { return it }
            Thread.sleep(10)
        }
        error("state not reached: ${vm.state.value}")
    }

    /**
     * Counts the watch rows for one episode. The first toggle should add a row and the second
     * remove it, which the test checks as 1 and then 0.
     */
    private fun watches(episodeId: Int) = g.db.openHelper.readableDatabase.query(
        "SELECT COUNT(*) FROM tvshowepisodeswatch WHERE tmdbEpisodeId = ?", arrayOf<Any>(episodeId)).use { it.moveToFirst(); it.getInt(0) }

    /**
     * Unlike settle, this returns false instead of throwing, after one last check once the 500
     * rounds are spent, so the caller asserts on the result.
     */
    private fun waitUntil(done: () -> Boolean): Boolean {
        repeat(500) { if (done()) return true; shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        return done()
    }

    private fun followed(tmdbId: Int) = g.db.openHelper.readableDatabase.query(
        "SELECT COUNT(*) FROM peoples WHERE tmdbPeopleId = ? AND follow = 1", arrayOf<Any>(tmdbId)).use { it.moveToFirst(); it.getInt(0) == 1 }

    @Test
    fun anEpisodeOfAFollowedShowIsWatchedUnwatchedAndItsGuestFollowed() {
        // Following the show stores its episodes, and the query below needs them to find an
        // episode id.
        runBlocking(Dispatchers.IO) { g.follow(201, true) }
        val context = g.context
        // Takes the lowest-numbered episode of season 1, so the same episode is picked on every
        // run.
        val id = g.db.openHelper.readableDatabase.query("SELECT tmdbEpisodeId FROM tvshowepisodes WHERE tmdbTvShowId = 201 " +
            "AND seasonNumber = 1 ORDER BY episodeNumber LIMIT 1").use { it.moveToFirst(); it.getInt(0) }
        val details = DbDetailsRepositoryImpl(g.db)
        // The SavedStateHandle carries the id under tmdbEpisodeId, the same key as the argument in
        // the page's route.
        val vm = EpisodeViewModel(GetTvShowEpisodeDetailsUseCase(details, DbRepositoryFacade(g.db), g.episodes),
            PeopleStateUpdateUseCase(g.people, VibratorManager(context)), WatchEpisodeUseCase(details, VibratorManager(context)),
            ChangeEpisodeWatchDateUseCase(details), ActualiseEpisodeUseCase(details, g.episodes), DeleteEpisodeUseCase(details),
            SavedStateHandle(mapOf("tmdbEpisodeId" to id)), SharedPrefs(context), ContentSelectionTracker(context), SnackbarManager())
        // A non-empty label means the details have loaded; the episode is expected to start
        // unwatched.
        val shown = settle(vm) { it.info.label.isNotEmpty() }
        assertTrue(!shown.header.isWatched)
        // The screen shows the episode's title block.
        compose.setContent {
            LanguageProvider.LanguageContent(isDarkTheme = false, language = "en") {
                // The five empty lambdas turn the content's callbacks into no-ops, since only the
                // rendered label is checked.
                EpisodeContent(shown, false, {}, {}, {}, {}, {})
            }
        }
        compose.waitForIdle()
        compose.onNodeWithText(shown.info.label).assertExists()

        // Toggling an unwatched episode should mark it watched, set a watch date and store exactly
        // one watch row.
        vm.onAction(ToggleEpisodeWatch)
        assertTrue(settle(vm) { it.header.isWatched }.info.watchDate != null)
        assertEquals(1, watches(id))

        vm.onAction(ToggleEpisodeWatch)
        settle(vm) { !it.header.isWatched }
        assertEquals(0, watches(id))

        // Follows person 302; the result is checked in the peoples table instead of through the
        // view model's state.
        vm.onAction(FollowPeople(302, "Harbor Master", false))
        assertTrue(waitUntil { followed(302) })
        // Deleting the episode: EpisodePageTest (the page leaves).
    }
}
