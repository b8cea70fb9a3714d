/*
 * Picks a font size at which an AnnotatedString fits its BoxWithConstraints scope, then draws it
 * with Material3 Text. Explicit style arguments win over the passed TextStyle, and the result is
 * merged onto LocalTextStyle. A remembered TextFitCheck, built from the scope, style, line-height
 * factor and measurer, is the predicate that TextSizeSearch uses to choose among candidates.
 * Candidates come from the suggestions list, or else from a pixel range bounded by the box's
 * smaller side and the min, max and step sizes.
 */
package app.ui.components

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.isSpecified
import androidx.compose.ui.unit.takeOrElse
import app.ui.common.ListItemLookup

/**
 * Holds every input for one sizing pass; invoke takes the BoxWithConstraintsScope whose maxWidth
 * and maxHeight bound the chosen size.
 */
class ConstrainedContentLambda(
    val textStyleColor: Color,
    @JvmField val textStyle: TextStyle,
    val fontStyle: FontStyle?,
    @JvmField val fontWeight: FontWeight?,
    @JvmField val fontFamily: FontFamily?,
    val letterSpacing: TextUnit,
    @JvmField val textDecoration: TextDecoration?,
    @JvmField val alignment: Alignment,
    @JvmField val lineHeight: Float,
    @JvmField val text: AnnotatedString,
    @JvmField val maxLines: Int,
    @JvmField val softWrap: Boolean,
    val minFontSize: TextUnit,
    val maxFontSize: TextUnit,
    val stepSize: TextUnit,
    val overflow: TextOverflow,
    @JvmField val minLines: Int,
    @JvmField val inlineContent: Map<String, InlineTextContent>,
    @JvmField val onTextLayout: (TextLayoutResult) -> Unit,
    @JvmField val resultState: ValidationState,
    @JvmField val suggestions: List<TextUnit>
) {
    @Composable
    fun invoke(scope: BoxWithConstraintsScope) {
        val localizedContext = LocalTextStyle.current
        // Color.Unspecified counts as no colour given, so the TextStyle's own colour is used
        // instead.
        val resolvedColor = if (textStyleColor == Color.Unspecified) null else textStyleColor
        val style = resolvedColor ?: textStyle.color
        val fontStyleResolved = fontStyle ?: textStyle.fontStyle
        val fontWeightResolved = fontWeight ?: textStyle.fontWeight
        val fontFamilyResolved = fontFamily ?: textStyle.fontFamily
        val letterSpacingResolved =
            letterSpacing.takeOrElse { textStyle.letterSpacing }
        val textDecorationResolved = textDecoration ?: textStyle.textDecoration
        // Text align value derived from the box alignment
        val textAlignResolved = when (alignment) {
            // Only the nine built-in Alignment constants map to a TextAlign, by their horizontal
            // column; any other Alignment, such as a custom bias, leaves textAlign Unspecified.
            Alignment.TopStart, Alignment.CenterStart, Alignment.BottomStart -> TextAlign.Start
            Alignment.TopCenter, Alignment.Center, Alignment.BottomCenter -> TextAlign.Center
            Alignment.TopEnd, Alignment.CenterEnd, Alignment.BottomEnd -> TextAlign.End
            else -> TextAlign.Unspecified
        }
        // Values that are specified in the copied textStyle override the ambient LocalTextStyle;
        // anything left unspecified is taken from the ambient style.
        val mergedStyle = localizedContext.merge(
            textStyle.copy(
                color = style,
                fontWeight = fontWeightResolved,
                fontStyle = fontStyleResolved,
                fontFamily = fontFamilyResolved,
                letterSpacing = letterSpacingResolved,
                textDecoration = textDecorationResolved,
                textAlign = textAlignResolved
            )
        )
        val layoutDirection = LocalLayoutDirection.current
        val density = LocalDensity.current
        val fontResolver = LocalFontFamilyResolver.current

        // Rebuilt only when the font resolver, density or layout direction changes, so all
        // recompositions in between share one measurer.
        val textMeasurer = remember(fontResolver, density, layoutDirection) {
            TextMeasurer(fontResolver, density, layoutDirection)
        }

        // Only finite factors of at least 1 are kept: 1.2 stays 1.2, while 0.8, infinity or NaN
        // (whose comparison fails) become 1.0.
        val lineHeightFactor = lineHeight.takeIf { Math.abs(it) <= Float.MAX_VALUE && it >= 1.0f } ?: 1.0f

        // Keyed on every input that affects measurement, so a new fit check is made whenever the
        // text, style, constraints or environment change.
        val shouldMoveBackward = remember(
            scope, text, mergedStyle, lineHeightFactor, maxLines, layoutDirection, softWrap, density, fontResolver,
            textMeasurer
        ) {
            TextFitCheck(
                scope,
                text,
                mergedStyle,
                lineHeightFactor,
                maxLines,
                layoutDirection,
                softWrap,
                density,
                fontResolver,
                textMeasurer
            )
        }

        var presets: List<TextUnit>? = suggestions
        // Outside the VALID state, suggestions are cut down to sp values sorted ascending by
        // value; if none are sp, presets becomes null and the pixel-range path below runs. In the
        // VALID state the list is used unfiltered and unsorted.
        if (resultState != ValidationState.VALID) {
            presets = remember(presets) {
                val filtered = suggestions.filter { it.isSp }.takeIf { it.isNotEmpty() }
                if (filtered != null) filtered.sortedWith(SortOrderComparator(0)) else null
            }
        }

        // Picks a font size from the preset sizes, if there are any
        val presetSize: TextUnit? = if (presets != null) {
            // An empty list gives lastIndex -1, so the index range 0..-1 is empty.
            val lastIndex = presets.size - 1
            TextSizeSearch.search(
                0..lastIndex,
                ListItemLookup(2, presets),
                shouldMoveBackward
            )
        } else {
            null
        }

        val fontSize: TextUnit
        if (presetSize == null) {
            val boxSize = DpSize(scope.maxWidth, scope.maxHeight)
            val maxPx = remember(maxFontSize, boxSize, density) {
                val widthPx = with(density) { boxSize.width.roundToPx() }
                val heightPx = with(density) { boxSize.height.roundToPx() }
                val boxMinPx = Math.min(widthPx, heightPx)
                // When maxFontSize is specified, it is taken against 0..boxMinPx. Otherwise the
                // maximum is boxMinPx. For example, extents of 300 and 120 give boxMinPx 120.
                if (maxFontSize.isSpecified) {
                    with(density) { maxFontSize.roundToPx() }.coerceIn(0..boxMinPx)
                } else {
                    boxMinPx
                }
            }

            // The minimum is clamped into 0..maxPx, so a minimum above the maximum collapses to
            // the maximum; when unset it is 0.
            val minPx = remember(minFontSize, maxPx, density) {
                if (minFontSize.isSpecified) {
                    with(density) { minFontSize.roundToPx() }.coerceIn(0..maxPx)
                } else {
                    0
                }
            }

            val stepPx = remember(stepSize, minPx, maxPx, density) {
                // When stepSize is unset, the step is 1. Otherwise it is taken against 1..maxPx -
                // minPx, with an upper bound of at least 1.
                if (stepSize.isSpecified) {
                    // Example: with minPx 12 and maxPx 120 the step is bounded to 1..108, so 4px
                    // stays 4 and 500px becomes 108; when minPx equals maxPx the bound is 1.
                    with(density) { stepSize.roundToPx() }.coerceIn(1, Math.max(1, maxPx - minPx))
                } else {
                    1
                }
            }

            // Candidate font sizes in pixels, from the minimum to the maximum
            val sizes = remember(minPx, maxPx, stepPx) { minPx..maxPx step stepPx }

            // Passed to the search in the slot that ListItemLookup fills for presets, and
            // remembered per density.
            val toTextUnit = remember(density) { PixelToTextUnit(0, density) }
            // For min 12, max 120 and step 4 the candidates are 12, 16, …, 120. The result is
            // asserted with !!, so a null from the search throws NullPointerException.
            fontSize = TextSizeSearch.search(sizes, toTextUnit, shouldMoveBackward)!!
        } else {
            fontSize = presetSize
        }

        // The line height follows the chosen size; for example, 16sp with a factor of 1.2 gives
        // 19.2sp.
        val finalStyle = mergedStyle.copy(
            fontSize = fontSize,
            lineHeight = fontSize * lineHeightFactor
        )
        Text(
            text,
            overflow = overflow,
            softWrap = softWrap,
            maxLines = maxLines,
            minLines = minLines,
            inlineContent = inlineContent,
            onTextLayout = onTextLayout,
            style = finalStyle
        )
    }
}
