/*
 * Renders a title string with AppText, using the title base style and text style from the current
 * local items.
 */
package app.navigation

import androidx.compose.runtime.Composable
import app.ui.components.AppText
import app.media.util.ComposeHelpers

class TitleContent(val title: String) {

    @Composable
    operator fun invoke() {
        AppText(
            text = title,
            baseStyle = ComposeHelpers.currentLocalItems().titleBaseStyle,
            textStyle = ComposeHelpers.currentLocalItems().titleStyle
        )
    }
}
