package app.ui.components

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.TextUnit

/**
 * Text at the largest font size between the sizes of [style] and [minStyle] that still fits its
 * box in [maxLines]: the auto-size text of ContentWrapperLambda / ConstrainedContentLambda. The box
 * alignment also gives the text alignment.
 */
@Composable
fun StyledText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    style: TextStyle,
    minStyle: TextStyle = style,
    alignment: Alignment = Alignment.CenterStart,
    maxLines: Int = Int.MAX_VALUE,
    softWrap: Boolean = true,
    fontWeight: FontWeight? = null,
) {
    val (min, max) = listOf(style.fontSize, minStyle.fontSize).sortedWith(SortOrderComparator(0))
    val lineHeight = if (style.lineHeight.isSp && style.fontSize.isSp) style.lineHeight.value / style.fontSize.value else 1f
    ContentWrapperLambda(
        modifier, alignment, color, style, null, fontWeight, null, TextUnit.Unspecified, null, lineHeight,
        AnnotatedString(text), maxLines, softWrap, min, max, TextUnit.Unspecified, TextOverflow.Ellipsis, 1,
        emptyMap(), {}, ValidationState.INVALID, emptyList()
    ).invoke()
}

/** Whether a preset size list can be used as given (ConstrainedContentLambda sorts it otherwise). */
enum class ValidationState { VALID, INVALID }

/** A font size in pixels as a TextUnit (sp) of the given density; kind is the first commit's merged-lambda number. */
class PixelToTextUnit(@Suppress("unused") private val kind: Int, private val density: Density) : (Int) -> TextUnit {
    override fun invoke(px: Int): TextUnit = with(density) { px.toSp() }
}

/** True when the text, laid out at the given size, does not fit the box of [scope] in [maxLines]. */
class TextFitCheck(
    private val scope: BoxWithConstraintsScope,
    private val text: AnnotatedString,
    private val style: TextStyle,
    private val lineHeightFactor: Float,
    private val maxLines: Int,
    private val layoutDirection: LayoutDirection,
    private val softWrap: Boolean,
    private val density: Density,
    private val fontResolver: FontFamily.Resolver,
    private val textMeasurer: TextMeasurer,
) : (TextUnit) -> Boolean {
    override fun invoke(size: TextUnit): Boolean {
        val layout = textMeasurer.measure(
            text, style.copy(fontSize = size, lineHeight = size * lineHeightFactor), softWrap = softWrap,
            maxLines = maxLines, constraints = Constraints(maxWidth = scope.constraints.maxWidth),
            layoutDirection = layoutDirection, density = density, fontFamilyResolver = fontResolver
        )
        return layout.hasVisualOverflow || layout.size.height > scope.constraints.maxHeight
    }
}

object TextSizeSearch {
    /**
     * Binary search over [range] (ascending): the value of the largest index whose value is not
     * too big; the value of the first index when every value is too big; null when it is empty.
     */
    fun search(range: IntProgression, value: (Int) -> TextUnit, tooBig: (TextUnit) -> Boolean): TextUnit? {
        if (range.isEmpty()) return null
        var low = 0
        var high = (range.last - range.first) / range.step
        var best = 0
        while (low <= high) {
            val mid = (low + high) ushr 1
            if (tooBig(value(range.first + mid * range.step))) {
                high = mid - 1
            } else {
                best = mid
                low = mid + 1
            }
        }
        return value(range.first + best * range.step)
    }
}
