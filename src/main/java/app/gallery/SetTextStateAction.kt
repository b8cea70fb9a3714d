/*
 * Click callback that writes its fixed text into the shared mutable state.
 */
package app.gallery

import androidx.compose.runtime.MutableState

class SetTextStateAction(private val text: String, private val stateValue: MutableState<String?>) :
    () -> Unit {
    override fun invoke() {
        stateValue.value = text
    }
}
