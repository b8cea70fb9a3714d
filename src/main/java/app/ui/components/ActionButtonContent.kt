/*
 * Forwards the text and click handler unchanged to RecommendationButton, adding nothing.
 */
package app.ui.components

import androidx.compose.runtime.Composable

@Composable
fun ActionButtonContent(
    text: String,
    onClick: () -> Unit,
) {
    RecommendationButton(
        text = text,
        onClick = onClick,
    )
}
