/*
 * Drives the TV home's my-shows view model over an AppGraph database. Show 201 is followed and one
 * of its episodes watched, so it is listed. After it is unfollowed the default list is empty, and
 * selecting the abandoned genre filter lists it again. Every check follows
 * handleAction(DialogState) and waits through the shared settle helper for a state that matches.
 */
package app.filters

import testing.settle
import android.os.Looper
import app.analytics.ContentSelectionTracker
import app.data.repository.DbDetailsRepositoryImpl
import app.data.repository.DbRepositoryFacade
import app.snackbar.SnackbarManager
import app.state.Result
import app.vibration.VibratorManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppGraph
import tvshow.usecase.GetMyTvShowsUseCase
import tvshow.usecase.WatchEpisodeUseCase

/** The TV home's my-shows tab: the followed show with a watched episode listed, then, unfollowed, under the abandoned chip. */
@RunWith(RobolectricTestRunner::class)
class MyShowsViewModelTest {
    private val g = AppGraph()

    @After
    fun tearDown() = g.close()


    @Test
    fun aWatchedShowIsListedThenUnderAbandonedOnceUnfollowed() {
        runBlocking(Dispatchers.IO) {
            g.follow(201, true)
            // Any one episode of show 201, read straight from SQL; use closes the cursor.
            val episode = g.db.openHelper.readableDatabase.query("SELECT tmdbEpisodeId FROM tvshowepisodes WHERE tmdbTvShowId = 201 LIMIT 1")
                .use { it.moveToFirst(); it.getInt(0) }
            WatchEpisodeUseCase(DbDetailsRepositoryImpl(g.db), VibratorManager(g.context))(episode, true)
        }
        val vm = TvShowHomeMyShowsViewModel(GetMyTvShowsUseCase(DbRepositoryFacade(g.db)), g.prefs, ContentSelectionTracker(g.context), SnackbarManager())
        vm.handleAction(DialogState)
        // Show 201 is listed because it is followed and has a watched episode.
        assertEquals(listOf(201), settle(vm) { it.myTVShows.isNotEmpty() }.myTVShows.map { it.tmdbId })

        // Unfollowing goes through the same AppGraph helper, with false.
        runBlocking(Dispatchers.IO) { g.follow(201, false) }
        vm.handleAction(DialogState)
        // The wait is for the now-empty default list, which still carries the genre filters.
        val none = settle(vm) { it.myTVShows.isEmpty() }
        // The abandoned chip comes first; selecting it (genre id 1) lists the unfollowed show.
        assertEquals(app.data2.Genre.ABANDONNED, none.filters.genres.listGenres.first().genre)
        vm.handleAction(FilterMyShowsByGenre(1, "abandoned"))
        assertEquals(listOf(201), settle(vm) { it.myTVShows.isNotEmpty() }.myTVShows.map { it.tmdbId })
    }
}
