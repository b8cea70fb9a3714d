package app.callbacks

import testing.settle
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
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
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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

/** The season screen's view model (J13) over season 1 of the replacement server's show 201, followed into the app's database. */
@RunWith(RobolectricTestRunner::class)
class SeasonViewModelTest {
    private val g = AppGraph()

    @After
    fun tearDown() = g.close()


    @Test
    fun aSeasonIsShownWithItsEpisodesThenWatchedWholeThenUnwatched() {
        runBlocking(Dispatchers.IO) { g.follow(201, true) }
        val seasonId = g.db.openHelper.readableDatabase.query("SELECT tmdbSeasonId FROM tvshowseasons WHERE tmdbShowId = 201 AND seasonNumber = 1")
            .use { it.moveToFirst(); it.getInt(0) }
        val (seasons, details, vibrator) = Triple(DbSeasonRepositoryImpl(g.db), DbDetailsRepositoryImpl(g.db), VibratorManager(g.context))
        val service = SeasonServiceImpl(g.tvRemote, seasons, details, g.people, g.episodes, g.prefs)
        val vm = SeasonViewModel(GetSeasonDetailsUseCase(DbRepositoryFacade(g.db), seasons, service), MarkEpisodesUseCase(details, vibrator),
            WatchEpisodeUseCase(details, vibrator), DeleteSeasonUseCase(seasons), PeopleStateUpdateUseCase(g.people, vibrator),
            SeasonsUseCase(service), ChangeEpisodeWatchDateUseCase(details), GetSeasonUseCase(seasons, vibrator),
            SavedStateHandle(mapOf("tmdbSeasonId" to seasonId)), g.prefs, ContentSelectionTracker(g.context), SnackbarManager())

        val shown = settle(vm) { it.episodes.isNotEmpty() }
        assertEquals(201, shown.showId)
        assertTrue(shown.episodes.none { it.isWatched })
        // Episodes in their number order, named "number - name".
        assertEquals(shown.episodes.map { it.number }.sorted(), shown.episodes.map { it.number })
        assertTrue(shown.episodes.first().name.startsWith("${shown.episodes.first().number} - "))

        vm.handleAction(ListenerEvent)
        assertTrue(settle(vm) { s -> s.episodes.all { it.isWatched } }.header.isWatched)

        vm.handleAction(ListenerEvent)
        settle(vm) { s -> s.episodes.none { it.isWatched } }
    }
}
