/*
 * Collects the view model's effects into a list, ends the release note and runs the main looper.
 * It then expects exactly one EndOfProcess effect and version 57 stored.
 */
package app.releasenote

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.analytics.ContentSelectionTracker
import app.prefs.SharedPrefs
import app.snackbar.SnackbarManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Ending the release note stores version 57 as seen (the start route's test) and ends the screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReleaseNoteTest {
    @Test
    fun endingTheNoteStoresTheVersionAndEndsTheScreen() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val prefs = SharedPrefs(context)
        val vm = ReleaseNoteViewModel(ContentSelectionTracker(context), prefs, SnackbarManager())
        val effects = mutableListOf<ReleaseNoteEvent>()
        // Unconfined starts collecting at once on the calling thread, so the collector is in place
        // before handleAction.
        CoroutineScope(Dispatchers.Unconfined).launch { vm.effectFlow.collect { effects += it } }

        vm.handleAction(EndReleaseNote())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(ReleaseNoteEvent.EndOfProcess), effects)
        // The default 0 makes a missing key fail the check.
        assertEquals(57, prefs.getInt("whats_new_last_version", 0))
    }
}
