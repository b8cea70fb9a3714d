/*
 * Calls onResult with false on every composition, then shows the recap content.
 */
package app.navigation2

import androidx.compose.runtime.Composable
import app.assistance.RecapContent

class ClosableComposable(private val onResult: (Boolean) -> Unit) {
    @Composable
    fun Content() {
        onResult(false)
        RecapContent()
    }
}
