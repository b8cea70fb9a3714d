/*
 * Thin Compose wrappers that fix the app's text styles, line limits and shapes on Material
 * components, so callers pass only text, colours and callbacks. The text helpers take their style
 * from AppTheme.typography. The chip and the dialog card round their corners. DialogContainer
 * places any content in a padded card inside a dialog window. None holds state, and each draws
 * from its arguments on every recomposition.
 */
package app.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.theme.AppTheme

// The texts, chip, button and dialog the import dialog builds with.

/** A text button, drawn only while visible. */
@Composable
fun ActionContainer(modifier: Modifier, text: String, visible: Boolean = true, onClickAction: () -> Unit) {
    // When visible is false nothing is composed, so the button takes no space and cannot be
    // clicked.
    if (visible) TextButton(onClick = onClickAction, modifier = modifier) { Text(text) }
}

/** A one-line text at [style] (minStyle: the smallest it may shrink to). */
@Composable
fun AdaptiveText(text: String, color: Color, style: TextStyle, minStyle: TextStyle, alignment: Alignment) =
    Text(text = text, color = color, style = style, maxLines = 1)

/**
 * A null text is drawn as an empty string, and lines past maxLines (two by default) are cut off.
 */
@Composable
fun BodyText(text: String?, color: Color, maxLines: Int = 2) = Text(text = text.orEmpty(), color = color, maxLines = maxLines, style = AppTheme.typography.body)

/**
 * A null fontStyle keeps the caption style's own font style.
 */
@Composable
fun CaptionText(text: String, color: Color, isItalic: Boolean) =
    Text(text = text, color = color, style = AppTheme.typography.caption, fontStyle = if (isItalic) FontStyle.Italic else null)

@Composable
fun TitleText(text: String, modifier: Modifier, color: Color, textAlign: TextAlign) =
    Text(text = text, modifier = modifier, color = color, textAlign = textAlign, style = AppTheme.typography.title)

/**
 * The background is drawn in the 8dp rounded shape before the padding is applied, so the padding
 * lies inside the coloured chip.
 */
@Composable
fun TagChip(text: String, backgroundColor: Color, contentColor: Color) =
    Text(text, Modifier.background(backgroundColor, RoundedCornerShape(8.dp)).padding(horizontal = 8.dp, vertical = 2.dp), color = contentColor)

/** A dialog over the screen with [content] in a card; hasIcon and isLarge are not used by the import. */
@Composable
fun DialogContainer(properties: DialogProperties, hasIcon: Boolean, isLarge: Boolean, content: @Composable () -> Unit) =
    Dialog(onDismissRequest = {}, properties = properties) {
        // The onDismissRequest above does nothing, so a back press or a tap outside leaves the
        // dialog open; it closes only when the caller stops composing it.
        Surface(shape = RoundedCornerShape(16.dp), modifier = Modifier.padding(16.dp)) {
            Column(Modifier.padding(16.dp)) { content() }
        }
    }

/**
 * Centres a spinner with 24dp of space around it.
 */
@Composable
fun LoadingIndicator() = Box(Modifier.padding(24.dp), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
