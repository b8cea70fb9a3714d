package app.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

/**
 * Body of an animated visibility block: renders [content] as it is.
 *
 * @param content the composable slot to display.
 */
@Composable
fun AnimatedVisibilityScope.AnimatedContent(content: @Composable () -> Unit) {
    // Adds no wrapper or modifier; content is composed directly in the caller's animated scope.
    content()
}
