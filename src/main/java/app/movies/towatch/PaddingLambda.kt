/*
 * Applies a height in dp, taken from a stored float, to a given modifier for use as vertical
 * spacing.
 */
package app.movies.towatch

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class PaddingLambda(private val padding: Float) {
    @Composable
    operator fun invoke(modif: Modifier): Modifier = modif.height(padding.dp)
}
