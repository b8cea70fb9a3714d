package app.ui.components

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.isSpecified

/**
 * Text that takes the largest font size between the sizes of [style] and [minStyle] at which it
 * still fits its box in [maxLines] (the auto-size text of ContentWrapperLambda /
 * ConstrainedContentLambda: BoxWithConstraints, a fit check per size, a search over the sizes).
 * The box alignment also gives the text alignment.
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
    BoxWithConstraints(modifier, contentAlignment = alignment) {
        val density = LocalDensity.current
        val textMeasurer = rememberTextMeasurer()
        val textAlign = when (alignment) {
            Alignment.TopStart, Alignment.CenterStart, Alignment.BottomStart -> TextAlign.Start
            Alignment.TopCenter, Alignment.Center, Alignment.BottomCenter -> TextAlign.Center
            Alignment.TopEnd, Alignment.CenterEnd, Alignment.BottomEnd -> TextAlign.End
            else -> TextAlign.Unspecified
        }
        val baseStyle = style.merge(color = color, fontWeight = fontWeight, textAlign = textAlign)
        val fontSize = remember(text, baseStyle, minStyle, constraints, maxLines, softWrap, density) {
            val (minPx, maxPx) = with(density) {
                listOf(style.fontSize, minStyle.fontSize).map { if (it.isSpecified) it.roundToPx() else 14 }
            }.sorted()
            TextSizeSearch.search(
                minPx..maxPx,
                PixelToTextUnit(density),
                TextFitCheck(constraints, text, baseStyle, maxLines, softWrap, textMeasurer)
            )
        }
        Text(
            text,
            color = color,
            maxLines = maxLines,
            softWrap = softWrap,
            overflow = TextOverflow.Ellipsis,
            style = baseStyle.copy(fontSize = fontSize)
        )
    }
}

/** A font size in pixels as a TextUnit (sp) of the given density. */
class PixelToTextUnit(private val density: Density) : (Int) -> TextUnit {
    override fun invoke(px: Int): TextUnit = with(density) { px.toSp() }
}

/** True when the text, laid out at the given size, does not fit the constraints. */
class TextFitCheck(
    private val constraints: Constraints,
    private val text: String,
    private val style: TextStyle,
    private val maxLines: Int,
    private val softWrap: Boolean,
    private val textMeasurer: TextMeasurer,
) : (TextUnit) -> Boolean {
    override fun invoke(size: TextUnit): Boolean {
        val layout = textMeasurer.measure(
            text, style.copy(fontSize = size), maxLines = maxLines, softWrap = softWrap,
            constraints = Constraints(maxWidth = constraints.maxWidth)
        )
        return layout.hasVisualOverflow || layout.size.height > constraints.maxHeight
    }
}

object TextSizeSearch {
    /**
     * Binary search over [range] (ascending): the value of the largest index whose value is not
     * too big; the value of the first index when every value is too big.
     */
    fun search(range: IntProgression, value: (Int) -> TextUnit, tooBig: (TextUnit) -> Boolean): TextUnit {
        val items = range.toList()
        var low = 0
        var high = items.lastIndex
        var best = 0
        while (low <= high) {
            val mid = (low + high) ushr 1
            if (tooBig(value(items[mid]))) {
                high = mid - 1
            } else {
                best = mid
                low = mid + 1
            }
        }
        return value(items[best])
    }
}
