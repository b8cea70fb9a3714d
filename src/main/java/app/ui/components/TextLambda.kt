/*
 * Wraps a fixed string so that calling the object composes it as Text.
 */
package app.ui.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

class TextLambda(private val text: String) {
    @Composable
    operator fun invoke() {
        Text(text = text)
    }
}
