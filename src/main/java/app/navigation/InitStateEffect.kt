package app.navigation

import app.state.AppDefaults
import app.state.MediaType
import app.state.ScreenCallbacks

// Stores the media type and callbacks in AppDefaults, then tells the
// view model to open the saved start screen for that media type.
class InitStateEffect(private val navState: MediaType,
                      private val config: ScreenCallbacks,
                      private val host: AppScreenViewModel) {
    fun run() {
        AppDefaults.mediaType = navState
        AppDefaults.sortOrder = config

        // AppDefaults is written first, so both values are already set when the view model handles
        // SavedStartScreen.
        host.handleAction(SavedStartScreen(navState))
    }
}
