package app.navigation

import app.state.Result

// Reads the item count from the screen state held by contentState and
// passes it to onCount.
class ItemCountEffect(
    private val onCount: (Int) -> Unit,
    private val contentState: Result.Success
) {
    fun run() {
        // Throws ClassCastException if data is not a ScreenStateCopy.
        val count = (contentState.data as ScreenStateCopy).summary.itemCount

        onCount(count)
    }
}
