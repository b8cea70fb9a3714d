/*
 * Draws loading placeholders: full-width bars, shorter text-line strips and aspect-ratio tiles,
 * each clipped to a shape and then given placeholderEffect, plus a centered spinner.
 * PlaceholderList and Checkbox stack Divider and HalfWidthDivider inside Chip's item scope, while
 * Switch fills Grid with VerticalSpacer tiles. Sizes, spacing, shapes and colors are read from
 * ComposeHelpers' current locals, so every piece follows whatever those hold during composition.
 */
package app.ui.components

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import app.media.util.ComposeHelpers
import app.ui.effects.placeholderEffect

@Composable
fun PlaceholderList(
    modifier: Modifier = Modifier,
    contentModifier: Modifier = Modifier,
    count: Int,
    lines: Int = 3,
    thickness: Dp,
) {
    Chip(
        modifier = modifier,
        arrangement = Arrangement.spacedBy(ComposeHelpers.getCurrentLocalShapes().listSpacing),
    ) {
        items(count) {
            Divider(contentModifier, thickness)
            repeat(lines) { HalfWidthDivider() }
        }
    }
}

@Composable
fun Switch(
    modifier: Modifier,
    count: Int,
    columns: Int,
    ratio: Float,
    verticalArrangement: Arrangement.HorizontalOrVertical =
        Arrangement.spacedBy(ComposeHelpers.getCurrentLocalShapes().gridSpacing),
    horizontalArrangement: Arrangement.HorizontalOrVertical =
        Arrangement.spacedBy(ComposeHelpers.getCurrentLocalShapes().gridSpacing),
    contentPadding: PaddingValues = PaddingValues(ComposeHelpers.getCurrentLocalShapes().contentPadding),
) {
    Grid(
        modifier = modifier,
        columns = columns,
        contentPadding = contentPadding,
        verticalArrangement = verticalArrangement,
        horizontalArrangement = horizontalArrangement,
    ) {
        // Each tile takes its width from the grid column and its height from ratio, so ratio 1.5
        // in a 90 dp cell gives 60 dp; Compose's aspectRatio rejects a ratio that is not positive.
        items(count) { VerticalSpacer(ratio) }
    }
}

@Composable
fun VerticalSpacer(ratio: Float) {
    Box(
        Modifier.clip(
                ComposeHelpers.getCurrentLocalHandler().placeholderShape,
            ).aspectRatio(
            ratio,
        ).placeholderEffect(),
    )
}

@Composable
fun Divider(
    modifier: Modifier,
    thickness: Dp,
    shape: Shape = ComposeHelpers.getCurrentLocalHandler().placeholderShape,
) {
    // clip comes before placeholderEffect so the effect is drawn inside the shape; in the reverse
    // order it would paint the unclipped rectangle.
    Box(
        modifier.clip(
                    shape,
                ).fillMaxWidth(
                1f,
            ).height(
            thickness,
        ).placeholderEffect(),
    )
}

@Composable
fun Checkbox(
    modifier: Modifier = Modifier,
    itemModifier: Modifier = Modifier,
    thickness: Dp,
    checked: Boolean = false,
    verticalArrangement: Arrangement.HorizontalOrVertical =
        Arrangement.spacedBy(ComposeHelpers.getCurrentLocalShapes().listSpacing),
) {
    Chip(
        modifier = modifier,
        arrangement = verticalArrangement,
    ) {
        item {
            Divider(itemModifier, thickness)
            // Only one item is emitted: checked adds a text strip under the bar, and unchecked
            // shows the bar alone.
            if (checked) HalfWidthDivider()
        }
    }
}

@Composable
fun HalfWidthDivider() {
    // Height of one line of body text plus its padding above and below.
    val textHeight = with(LocalDensity.current) {
        ComposeHelpers.textUnitToDp(ComposeHelpers.getCurrentLocalItems().body.fontSize)
    }
    // Padding is counted twice, so textPadding 4 dp with a body size of 16 dp gives a 24 dp strip.
    val height = ComposeHelpers.getCurrentLocalShapes().textPadding * 2 + textHeight
    // The strip spans 75% of the available width, which sets it apart from Divider's full-width
    // bar.
    Box(
        Modifier.clip(
                    ComposeHelpers.getCurrentLocalHandler().textLineShape,
                ).fillMaxWidth(
                0.75f,
            ).height(
            height,
        ).placeholderEffect(),
    )
}

@Composable
fun Card(
    modifier: Modifier = Modifier,
    size: Dp = ComposeHelpers.getCurrentLocalShapes().loaderSize,
) {
    Box(
        modifier = modifier.fillMaxSize(1f).padding(
            ComposeHelpers.getCurrentLocalShapes().loaderPadding,
        ),
        contentAlignment = Alignment.Center,
    ) {
        // The spinner uses loaderSize unless a size is passed, is tinted with the current primary
        // color, and sits centered in the padded full-size box.
        CircularProgressIndicator(
            Modifier.size(size),
            ComposeHelpers.getCurrentLocalColors().primary,
        )
    }
}
