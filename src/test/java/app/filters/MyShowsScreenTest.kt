/*
 * Renders the TV home's my-shows screen over a database seeded through AppGraph: show 201
 * followed, with one of its episodes watched. The view model is built by hand inside a
 * ViewModelStoreOwner made here, and that owner is provided to the screen as
 * LocalViewModelStoreOwner, so a lookup from that owner finds this instance. The test polls until
 * the show's stored name is on screen, taps it, and checks that the open callback received 201.
 */
package app.filters

import android.os.Looper
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.analytics.ContentSelectionTracker
import app.data.repository.DbDetailsRepositoryImpl
import app.data.repository.DbRepositoryFacade
import app.snackbar.SnackbarManager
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
import tvshow.usecase.GetMyTvShowsUseCase
import tvshow.usecase.WatchEpisodeUseCase

/** The TV home's my-shows tab through its screen: the watched show's poster, opened by a tap. */
@RunWith(RobolectricTestRunner::class)
class MyShowsScreenTest {
    @get:Rule
    val compose = createComposeRule()
    private val g = AppGraph()

    @After
    fun tearDown() = g.close()

    /**
     * Polls at most 500 rounds: it drains the main looper, waits for Compose to be idle, checks
     * done, then sleeps 20 ms.
     */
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
    fun theWatchedShowIsListedAndOpened() {
        runBlocking(Dispatchers.IO) {
            g.follow(201, true)
            // Takes any one episode of show 201 straight from SQL; use closes the cursor after the
            // first row is read.
            val episode = g.db.openHelper.readableDatabase.query("SELECT tmdbEpisodeId FROM tvshowepisodes WHERE tmdbTvShowId = 201 LIMIT 1")
                .use { it.moveToFirst(); it.getInt(0) }
            // Invoking the use case with true marks that episode watched.
            WatchEpisodeUseCase(DbDetailsRepositoryImpl(g.db), VibratorManager(g.context))(episode, true)
        }
        // The name is read from the database, so the test does not depend on what title AppGraph
        // stores.
        val name = g.db.openHelper.readableDatabase.query("SELECT name FROM tvshows WHERE tmdbShowId = 201").use { it.moveToFirst(); it.getString(0) }
        val owner = object : ViewModelStoreOwner { override val viewModelStore = ViewModelStore() }
        // Creating the view model through this store keeps it in owner.viewModelStore, from where
        // the screen can obtain it.
        ViewModelProvider.create(owner.viewModelStore, viewModelFactory { initializer {
            TvShowHomeMyShowsViewModel(GetMyTvShowsUseCase(DbRepositoryFacade(g.db)), g.prefs, ContentSelectionTracker(g.context), SnackbarManager())
        } })[TvShowHomeMyShowsViewModel::class]
        var opened: Int? = null
        compose.setContent {
            LanguageProvider.LanguageContent(isDarkTheme = false, language = "en") {
                // The first callback records the id passed to it, and the second one is a no-op.
                CompositionLocalProvider(LocalViewModelStoreOwner provides owner) { TvShowHomeMyShowsScreen({ opened = it }, {}) }
            }
        }
        // fetchSemanticsNodes returns an empty list instead of throwing, so polling can continue
        // until the name appears.
        until { compose.onAllNodes(hasText(name)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(name).performClick()
        until { opened != null }
        assertEquals(201, opened)
    }
}
