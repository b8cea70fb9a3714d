package app.snackbar

import app.state.ErrorType
import kotlinx.coroutines.channels.Channel

/**
 * One per app: ViewModels post the kind of a failure, the app screen collects flow and shows the
 * message in its snackbar. Posting never suspends; the buffer keeps errors until they are shown.
 */
class SnackbarManager {
    val flow = Channel<ErrorType>(Channel.BUFFERED)

    fun showError(type: ErrorType) {
        flow.trySend(type)
    }
}
