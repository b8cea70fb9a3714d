package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.media.util.ComposeHelpers.Companion.currentColorPalette

/** The text drawers in the form the notification rows (MediaTypeLabel) call them. */
object TextComponentsKt {
    /** isBold draws it in the emphasized body style. */
    @Composable
    fun showColoredText(modifier: Modifier, text: String, color: Color, maxLines: Int, isBold: Boolean) =
        app.ui.components.showColoredText(modifier, text, color, maxLines, dark = isBold)

    @Composable
    fun showToggleText(modifier: Modifier, text: String, color: Color, maxLines: Int) =
        app.ui.components.showToggleText(modifier, text, color, maxLines)
}

/** showSecondaryText in a given style (the profile card's headings). */
@Composable
fun showSecondaryText(modifier: Modifier = Modifier, text: String, style: androidx.compose.ui.text.TextStyle, textAlign: androidx.compose.ui.text.style.TextAlign) =
    showLabel(modifier = modifier, style = style, label = text, color = currentColorPalette.textColor, maxLines = 2,
        overflow = androidx.compose.ui.text.style.TextOverflow.Ellipsis, textAlign = textAlign)

// The text drawers in the forms the stats grid's pieces (app/media) call them.

/** A body text. */
@Composable
fun BodyText(text: String, modifier: Modifier = Modifier, color: Color = currentColorPalette.textColor) =
    showColoredText(modifier, text, color, maxLines = Int.MAX_VALUE)

/** A text in a style and weight, aligned in its box. */
@Composable
fun AppText(text: String, modifier: Modifier, color: Color, style: androidx.compose.ui.text.TextStyle,
    fontWeight: androidx.compose.ui.text.font.FontWeight, alignment: androidx.compose.ui.Alignment) =
    StyledText(text, modifier, color, style, alignment = alignment, maxLines = 2, fontWeight = fontWeight)

/** Text at the largest size between style and fallbackStyle that fits (StyledText). */
@Composable
fun ResizableText(text: String, color: Color, style: androidx.compose.ui.text.TextStyle, fallbackStyle: androidx.compose.ui.text.TextStyle,
    alignment: androidx.compose.ui.Alignment, maxLines: Int) =
    StyledText(text, color = color, style = style, minStyle = fallbackStyle, alignment = alignment, maxLines = maxLines)

@Composable
fun Text(text: String, modifier: Modifier, color: Color) = androidx.compose.material3.Text(text, modifier, color)

/** showColoredText on one line or wrapped. */
@Composable
fun showColoredText(modifier: Modifier, text: String, color: Color = currentColorPalette.textColor, singleLine: Boolean) =
    showColoredText(modifier, text, color, maxLines = if (singleLine) 1 else Int.MAX_VALUE)

enum class SeparatorThickness(val value: androidx.compose.ui.unit.Dp) { THIN(1.dp), MEDIUM(2.dp), THICK(4.dp) }

/** A horizontal divider. */
@Composable
fun Separator(color: Color, thickness: SeparatorThickness) =
    androidx.compose.material3.HorizontalDivider(thickness = thickness.value, color = color)
