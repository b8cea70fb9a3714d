/*
 * Draws a title with the theme's large horizontal and medium vertical padding, using title
 * typography and passing subtitle as StyledText's minimum style.
 */
package app.ui.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.media.util.ComposeHelpers.Companion.currentDimensions
import app.media.util.ComposeHelpers.Companion.currentTypography

@Composable
fun TitleTextContent(text: String) {
    StyledText(
        text = text,
        modifier = Modifier.padding(horizontal = currentDimensions.large, vertical = currentDimensions.medium),
        style = currentTypography().title,
        minStyle = currentTypography().subtitle,
    )
}
