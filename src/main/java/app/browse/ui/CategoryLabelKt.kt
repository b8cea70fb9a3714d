/*
 * Draws a label chip on the palette's label background in the card shape. It shows either the
 * caller's content or a single-line title row with up to three optional icons. All colours, shapes
 * and text styles come from the current theme locals, so the chip follows theme changes without
 * extra parameters.
 */
package app.browse.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.media.util.ComposeHelpers.Companion.currentColorPalette
import app.media.util.ComposeHelpers.Companion.currentLocalHandler
import app.media.util.ComposeHelpers.Companion.currentLocalItems
import app.media.util.ComposeHelpers.Companion.currentLocalShapes
import app.ui.components.showTitleRow

@Composable
fun CategoryLabel(
    modifier:Modifier=Modifier,
    label:String,
    firstIcon:Int?=null,
    secondIcon:Int?=null,
    thirdIcon:Int?=null,
    content:(@Composable ()->Unit)?=null
) {

    // Padding comes before background, so the 10dp gap lies outside the coloured shape rather than
    // inside it.
    Box(
        modifier= modifier
            .padding(10.dp)
            .background(currentColorPalette.labelBackground, shape = currentLocalHandler.card),
        contentAlignment = Alignment.TopStart
    ){
        // When content is given, label and all three icons are ignored.
        if(content!=null)content()
        else {
            // firstIcon maps to icon, secondIcon to iconStart and thirdIcon to iconEnd. Only the
            // icon and iconEnd tints are passed here, both accent. The unnamed arguments depend on
            // their position, and the named ones around them sit in their own slots. Reordering
            // any argument would therefore break the call or shift values into other parameters.
            showTitleRow(
                modifier = Modifier.padding(horizontal = currentLocalShapes.paddingHorizontal, vertical = currentLocalShapes.spacingSmall),
                icon = firstIcon,
                iconStart = secondIcon,
                iconEnd = thirdIcon,
                text = label,
                TextAlign.Start,
                style = currentLocalItems.titleSmall,
                currentColorPalette.textPrimary,
                tint = currentColorPalette.accent,
                iconEndTint = currentColorPalette.accent,
                1,
                false,
                TextOverflow.Ellipsis,
                0.dp,
            )
        }
    }
}
