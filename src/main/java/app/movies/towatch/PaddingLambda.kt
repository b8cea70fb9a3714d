package app.movies.towatch

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Holds the spacing so it can be passed as a modifier lambda to conditionnal.
 */
class PaddingLambda(private val padding: Float) : (@Composable Modifier.() -> Modifier) {
    @Composable
    override fun invoke(modif: Modifier): Modifier = androidx.compose.foundation.layout.f_2.e(modif, padding)
}
