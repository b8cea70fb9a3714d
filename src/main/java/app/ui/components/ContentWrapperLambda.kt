/*
 * Wraps the auto-sizing text in a BoxWithConstraints so the sizing logic receives the box's
 * measured limits. Every constructor field except modifier is forwarded unchanged to a
 * ConstrainedContentLambda built inside the box's content block. contentAlignment is used twice:
 * to place the content in the box and to choose the text's TextAlign.
 */
package app.ui.components

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/**
 * Stores the arguments until invoke runs. The fields match ConstrainedContentLambda one to one,
 * apart from modifier, which only the box uses, and contentAlignment, which becomes alignment.
 */
class ContentWrapperLambda(
    @JvmField val modifier: Modifier,
    @JvmField val contentAlignment: Alignment,
    val textColor: Color,
    @JvmField val textStyleValue: TextStyle,
    val fontStyleValue: FontStyle?,
    @JvmField val fontWeightValue: FontWeight?,
    @JvmField val fontFamilyValue: FontFamily?,
    val letterSpacingValue: TextUnit,
    @JvmField val textDecorationValue: TextDecoration?,
    @JvmField val lineHeightValue: Float,
    @JvmField val textValue: AnnotatedString,
    @JvmField val maxLinesValue: Int,
    @JvmField val softWrapValue: Boolean,
    val minFontSizeValue: TextUnit,
    val maxFontSizeValue: TextUnit,
    val stepSizeValue: TextUnit,
    val overflowValue: TextOverflow,
    @JvmField val minLinesValue: Int,
    @JvmField val inlineContentValue: Map<String, InlineTextContent>,
    @JvmField val onTextLayoutValue: (TextLayoutResult) -> Unit,
    @JvmField val resultStateValue: ValidationState,
    @JvmField val suggestionsValue: List<TextUnit>
) {
    @Composable
    fun invoke() {
        // propagateMinConstraints is false, so the box's minimum size is not forced onto the text
        // content.
        BoxWithConstraints(modifier, contentAlignment, false) {
                // A fresh ConstrainedContentLambda is created each time the box content runs. The
                // receiver, the BoxWithConstraintsScope, is passed so that its constraints feed
                // both the fit check and the pixel bounds.
                ConstrainedContentLambda(
                    textStyleColor = textColor,
                    textStyle = textStyleValue,
                    fontStyle = fontStyleValue,
                    fontWeight = fontWeightValue,
                    fontFamily = fontFamilyValue,
                    letterSpacing = letterSpacingValue,
                    textDecoration = textDecorationValue,
                    alignment = contentAlignment,
                    lineHeight = lineHeightValue,
                    text = textValue,
                    maxLines = maxLinesValue,
                    softWrap = softWrapValue,
                    minFontSize = minFontSizeValue,
                    maxFontSize = maxFontSizeValue,
                    stepSize = stepSizeValue,
                    overflow = overflowValue,
                    minLines = minLinesValue,
                    inlineContent = inlineContentValue,
                    onTextLayout = onTextLayoutValue,
                    resultState = resultStateValue,
                    suggestions = suggestionsValue
                ).invoke(this)
        }
    }
}
