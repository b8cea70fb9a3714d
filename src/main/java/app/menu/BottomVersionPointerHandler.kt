package app.menu

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Pointer input handler of the profile version footer
 * */
class BottomVersionPointerHandler(
    private val scope: CoroutineScope,
    private val versionVisible: MutableState<Boolean>,
    private val onTap: () -> Unit,
    private val onLongPress: () -> Unit
) : PointerInputEventHandler {

    /**
     * versionVisible stays true only while a press is held; the timer reads it to tell a hold past
     * 5000 ms.
     */
    override suspend fun PointerInputScope.invoke() {
        // A completed short tap calls onTap; onLongPress is called only from the hold timer.
        detectTapGestures(
            onPress = {
                versionVisible.value = true

                // Fires only if the press is still held after five seconds
                val holdJob = scope.launch {
                    delay(5000)

                    // Releasing cancels the launched job, and this flag check also stops
                    // onLongPress after an early release.
                    if (versionVisible.value) {
                        onLongPress()
                    }
                }

                tryAwaitRelease()

                holdJob.cancel()
                versionVisible.value = false
            },
            onTap = {
                onTap()
            }
        )
    }

}
