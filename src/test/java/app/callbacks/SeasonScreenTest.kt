package app.callbacks

import android.os.Looper
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.analytics.ContentSelectionTracker
import app.data.repository.DbDetailsRepositoryImpl
import app.data.repository.DbRepositoryFacade
import app.data.repository.DbSeasonRepositoryImpl
import app.people.search.PeopleStateUpdateUseCase
import app.snackbar.SnackbarManager
import app.tvshow.service.SeasonServiceImpl
import app.tvshows.setup.LanguageProvider
import app.vibration.VibratorManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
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

/** The season route's screen (J13): season 1 of the followed show 201 listed episode by episode, one watched from its card. */
@RunWith(RobolectricTestRunner::class)
class SeasonScreenTest {
    @get:Rule
    val compose = createComposeRule()
    private val g = AppGraph()

    @After
    fun tearDown() = g.close()

    private fun until(done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            compose.waitForIdle()
            if (done()) return
            Thread.sleep(20)
        }
        error("not reached")
    }

    @Test
    fun theSeasonsEpisodesAreListedAndOneIsWatchedFromItsCard() {
        runBlocking(Dispatchers.IO) { g.follow(201, true) }
        val seasonId = g.db.openHelper.readableDatabase.query("SELECT tmdbSeasonId FROM tvshowseasons WHERE tmdbShowId = 201 AND seasonNumber = 1")
            .use { it.moveToFirst(); it.getInt(0) }
        val (seasons, details, vibrator) = Triple(DbSeasonRepositoryImpl(g.db), DbDetailsRepositoryImpl(g.db), VibratorManager(g.context))
        val service = SeasonServiceImpl(g.tvRemote, seasons, details, g.people, g.episodes, g.prefs)
        val owner = object : ViewModelStoreOwner { override val viewModelStore = ViewModelStore() }
        val vm = ViewModelProvider.create(owner.viewModelStore, viewModelFactory { initializer {
            SeasonViewModel(GetSeasonDetailsUseCase(DbRepositoryFacade(g.db), seasons, service), MarkEpisodesUseCase(details, vibrator),
                WatchEpisodeUseCase(details, vibrator), DeleteSeasonUseCase(seasons), PeopleStateUpdateUseCase(g.people, vibrator),
                SeasonsUseCase(service), ChangeEpisodeWatchDateUseCase(details), GetSeasonUseCase(seasons, vibrator),
                SavedStateHandle(mapOf("tmdbSeasonId" to seasonId)), g.prefs, ContentSelectionTracker(g.context), SnackbarManager())
        } })[SeasonViewModel::class]
        compose.setContent {
            LanguageProvider.LanguageContent(isDarkTheme = false, language = "en") {
                CompositionLocalProvider(LocalViewModelStoreOwner provides owner) { SeasonScreen({}, {}, {}, {}, {}) }
            }
        }
        until { vm.currentState().episodes.isNotEmpty() }
        val first = vm.currentState().episodes.first { it.isReleased }
        until { compose.onAllNodes(hasText(first.name)).fetchSemanticsNodes().isNotEmpty() }

        val watch = compose.onAllNodesWithContentDescription("watch")[vm.currentState().episodes.filter { it.isReleased }.indexOf(first)]
        watch.performScrollTo().performClick()
        until { vm.currentState().episodes.first { it.tmdbId == first.tmdbId }.isWatched }
        assertEquals(1, vm.currentState().episodes.count { it.isWatched })
    }
}
