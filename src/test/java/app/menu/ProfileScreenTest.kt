/*
 * Composes MenuRoute inside a bare ComponentActivity, with its view models pre-created in a
 * hand-built ViewModelStore, so the screen resolves them without the app's DI. The owner helper
 * creates the profile, notifications and import view models from the test graph. It keeps the
 * notifications view model in a field so the test can read its state directly. The until helper
 * idles the main looper and the compose rule before each check. The test picks the light theme,
 * flips one notification type in the dialog and long-presses the version text, checking
 * preferences, view model state and which navigation callback ran.
 */
package app.menu

import android.os.Looper
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTouchInput
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.activity.ComponentActivity
import app.analytics.ContentSelectionTracker
import app.configurator.data.AppConfigurator
import app.data.repository.DbCategoryRepositoryImpl
import app.data.repository.DbCollectionRepositoryImpl
import app.data.repository.DbPeopleRepositoryImpl
import app.data.repository.DbRepositoryFacade
import app.importation.ImportationViewModel
import app.importdata.ExportDatasUseCase
import app.importdata.ImportDataUseCase
import app.notifications.manage.ManageNotificationsViewModel
import app.snackbar.SnackbarManager
import app.strings.Strings
import app.tvshows.setup.LanguageProvider
import movie.usecase.GetMovieProfileStatsUseCase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppGraph
import tvshow.usecase.GetTvShowProfileStatsUseCase
import kotlin.reflect.KClass

/** The profile page and its notifications dialog: theme chosen, a notification type turned off, version long press. */
@RunWith(RobolectricTestRunner::class)
class ProfileScreenTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()
    private val g = AppGraph()

    @After
    fun tearDown() = g.close()

    /** The screen's view models stand in the store as the app's factory would put them there. */
    private fun owner(): ViewModelStoreOwner {
        // A fresh store for each test. The put calls below fill it, so the screen's lookups by
        // class return these instances.
        val store = ViewModelStore()
        // The factory ignores the requested class and returns whatever make() builds, cast without
        // a check, so each type must match what its make returns.
        fun <VM : ViewModel> put(type: KClass<VM>, make: () -> VM) {
            val factory = object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: KClass<T>, extras: androidx.lifecycle.viewmodel.CreationExtras): T = make() as T
            }
            // Indexing the provider creates the view model at once and stores it under its class.
            ViewModelProvider.create(store, factory)[type]
        }
        val tracker = ContentSelectionTracker(g.context)
        put(ProfileViewModel::class) {
            ProfileViewModel(g.context, GetMovieProfileStatsUseCase(g.movies), GetTvShowProfileStatsUseCase(DbRepositoryFacade(g.db)),
                ExportDatasUseCase(g.context, g.prefs, g.movies, DbRepositoryFacade(g.db), DbPeopleRepositoryImpl(g.db),
                    DbCollectionRepositoryImpl(g.db), DbCategoryRepositoryImpl(g.db)),
                g.prefs, AppConfigurator(g.configurator), tracker, SnackbarManager())
        }
        // The notifications field is assigned inside make, so it holds a value only once this put
        // has run.
        put(ManageNotificationsViewModel::class) { ManageNotificationsViewModel(g.context, g.prefs, SnackbarManager(), tracker).also { notifications = it } }
        put(ImportationViewModel::class) {
            ImportationViewModel(ImportDataUseCase(g.context, g.prefs, g.movies, DbRepositoryFacade(g.db), DbCollectionRepositoryImpl(g.db),
                DbCategoryRepositoryImpl(g.db), g.follow.tvShowService, g.movieService, g.people), g.prefs, SnackbarManager(), tracker)
        }
        // The screen receives this owner through LocalViewModelStoreOwner below.
        return object : ViewModelStoreOwner { override val viewModelStore = store }
    }

    /**
     * Assigned while owner() runs, before setContent. Being lateinit, it throws if read before
     * that.
     */
    private lateinit var notifications: ManageNotificationsViewModel

    /**
     * Runs up to 500 rounds about 20 ms apart. Idling both the main looper and compose lets state
     * changes reach the UI before done is checked; it throws if done never becomes true.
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
    fun themeNotificationsAndVersionLongPress() {
        // Records which navigation callback fired; each lambda passed to MenuRoute writes its own
        // label.
        var opened = ""
        lateinit var strings: Strings
        // The system allows the app's notifications, so the per-type switches can be used.
        shadowOf(g.context.getSystemService(android.app.NotificationManager::class.java)).setNotificationsEnabled(true)
        val owner = owner()
        compose.setContent {
            LanguageProvider.LanguageContent(isDarkTheme = false, language = "en") {
                // Captured during composition, so the lookups below use the same strings the
                // screen renders.
                strings = LanguageProvider.getLocalLanguage()
                CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
                    MenuRoute({ opened = "favorites" }, { opened = "faq" }, { opened = "assistance" }, { opened = "statsMovies" },
                        { opened = "statsShows" }, { opened = "lists" }, { opened = "reviews" }, { opened = "releasenote" })
                }
            }
        }
        // Waits until the light-theme option has rendered before interacting with it.
        until { compose.onAllNodesWithText(strings.feature.themeLight).fetchSemanticsNodes().isNotEmpty() }

        compose.onNodeWithText(strings.feature.themeLight).performScrollTo().performClick()
        // The light theme is stored as theme_id 2; the 1 passed here is only the default for a
        // missing key.
        until { g.prefs.getInt("theme_id", 1) == 2 }

        // The notifications row opens the per-type switches; the movie releases are turned off.
        compose.onNodeWithText(strings.configuration.notifications).performScrollTo().performClick()
        until { compose.onAllNodesWithText(strings.notification.manageReleaseMovieNotificationTitle).fetchSemanticsNodes().isNotEmpty() }
        // The value is read before the click, so the check below holds whichever way the switch
        // started.
        val shown = notifications.currentState.movieReleasedEnable
        // In the dialog: the system's switch, then the movie rows (all, announced, released).
        compose.onAllNodes(isToggleable() and hasAnyAncestor(isDialog()))[3].performClick()
        until { notifications.currentState.movieReleasedEnable != shown }
        // The view model's change must also reach the preference it is stored under.
        assertEquals(!shown, g.prefs.getBoolean2("notification_release_movie_enabled"))

        compose.activityRule.scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        // Long-pressing the row showing 2.0.3 is expected to run the assistance callback.
        compose.onNodeWithText("2.0.3").performScrollTo().performTouchInput { longClick() }
        until { opened == "assistance" }
    }
}
