/*
 * Sends two switch changes to ManageNotificationsViewModel, then checks both the stored
 * preferences and the resulting view state.
 */
package app.notifications.manage

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.analytics.ContentSelectionTracker
import app.prefs.SharedPrefs
import app.snackbar.SnackbarManager
import app.state.Result
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Manage notifications: a switch turned off stores the key its worker reads before posting. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ManageNotificationsTest {
    @Test
    fun typeTurnedOffStoresTheWorkersKey() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val prefs = SharedPrefs(context)
        val vm = ManageNotificationsViewModel(context, prefs, SnackbarManager(), ContentSelectionTracker(context))

        // All movie notifications are turned on first, so what follows reflects only the
        // released-movies switch.
        vm.onAction(NotificationChangeState(true, ValueHolder.MOVIES_ALL))
        vm.onAction(NotificationChangeState(false, ValueHolder.MOVIES_RELEASED))

        // ReleaseMovieWorker reads getBoolean2, AnnouncedMovieReleaseDateWorker getBoolean.
        assertEquals(false, prefs.getBoolean2("notification_release_movie_enabled"))
        assertEquals(true, prefs.getBoolean("notification_announced_movie_release_date_enabled"))
        val state = (vm.state.value as Result.Success).data
        // Turning off one movie type clears the all-movies flag, even though it was set on; the
        // announced-date type stays on.
        assertEquals(false, state.movieAllEnabled)
        assertEquals(true, state.movieannouncedReleaseDateEnable)
    }
}
