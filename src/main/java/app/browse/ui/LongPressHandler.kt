/*
 * Tells a tap from a long press on a category item. Each press launches a 1.5 s timer. Releasing
 * first cancels it and, if the item allows updates, calls onPress; holding longer sets the shared
 * pressed flag and calls onLongPress.
 */
package app.browse.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LongPressHandler(
    val coroutineScope: CoroutineScope,
    val state: CategoryUpdateElementViewState,
    val onPress: () -> Unit,
    val onLongPress: (() -> Unit)?,
    val pressedState: MutableState<Boolean>
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures(
            onPress = {
                // A press held for 1.5 s counts as a long press.
                val job = coroutineScope.launch {
                    delay(1500.toLong())
                    pressedState.value = true
                    onLongPress?.invoke()
                }
                try {
                    awaitRelease()
                    if (!pressedState.value) {
                        job.cancel()

                        if (state.canBeUpdate && !state.hasDisapear) {
                            onPress()
                        }
                    }
                } finally {
                    // Runs on release or on a cancelled gesture, clearing the flag so the next
                    // press starts as a tap.
                    job.cancel()
                    pressedState.value = false
                }
            }
        )
    }
}
