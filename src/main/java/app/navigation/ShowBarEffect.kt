package app.navigation

import androidx.compose.runtime.MutableState

// Makes the bar visible by setting visibleState to true.
class ShowBarEffect(
    private val visibleState: MutableState<Boolean>
) {
    fun run() {
        // Readers of visibleState recompose when the value changes; this effect never sets it to
        // false.
        visibleState.value = true
    }
}
