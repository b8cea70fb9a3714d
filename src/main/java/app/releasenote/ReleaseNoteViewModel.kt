/*
 * Handles every action from the release-note screen the same way. After base handling, it logs a
 * confirmation event, records 57 under whats_new_last_version and emits EndOfProcess.
 */
package app.releasenote

import app.analytics.ContentSelectionTracker
import app.common.BaseActions
import app.common.BaseViewModel
import app.prefs.SharedPrefs
import app.snackbar.SnackbarManager

class ReleaseNoteViewModel(
    analyticsManager: ContentSelectionTracker,
    private val sharedPrefs: SharedPrefs,
    snackbar: SnackbarManager,
) : BaseViewModel<Unit, ReleaseNoteEvent>("release_note", analyticsManager, snackbar, Unit, sharedPrefs) {

    override fun handleAction(action: BaseActions) {
        super.handleAction(action)
        // 57 is the version code this release note belongs to
        trackAnalytics(57, "validate", "confirm_patch_note")
        sharedPrefs.putInt("whats_new_last_version", 57)
        sendEffect(ReleaseNoteEvent.EndOfProcess)
    }
}
