package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

/** A text drawn in textStyle, shrinking down to baseStyle when it does not fit. */
@Composable
fun AppText(text: String, baseStyle: TextStyle, textStyle: TextStyle) {
    StyledText(text = text, style = textStyle, minStyle = baseStyle, maxLines = 1)
}
