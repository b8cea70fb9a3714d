/*
 * Lays out a media card as a column: an image area with optional overlays, then an optional
 * progress bar and an optional bottom text strip. Each optional piece appears only when its own
 * argument is non-null. badgeIconRes, labelIconRes, actionTint and onClick only refine a piece
 * that is already shown. Sizes, colors and text styles are read from ComposeHelpers on each
 * composition, and the action overlay passes loading on to LeadingIconContent.
 */
package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import app.media.util.ComposeHelpers
import app.ui.modifiers.conditionnal
import app.ui.shapes.EndTabShape
import app.ui.shapes.StartTabShape

/**
 * onClick is used only by the action tab, so a card without actionIconRes has no click handling
 * here. elevation sets only that tab's tonal elevation.
 */
@Composable
internal fun ListItemCardContent(
    progress: Float?,
    bottomText: String?,
    imageSource: String,
    contentScale: ContentScale,
    badgeText: String?,
    actionIconRes: Int?,
    onClick: (() -> Unit)?,
    loading: Boolean,
    elevation: Dp,
    label: String?,
    badgeIconRes: Int?,
    actionTint: Color?,
    useDefaultTint: Boolean,
    arrangement: Arrangement.Horizontal,
    labelIconRes: Int?
) {
    Column {
        // weight(1f) gives the image area whatever height is left after the fixed-height progress
        // bar and bottom strip are measured. Adding those pieces therefore shrinks the image, not
        // the card.
        Box(modifier = Modifier.fillMaxSize().weight(1f)) {
            asyncImage(
                modifier = Modifier.fillMaxSize(),
                imageUrl = imageSource,
                contentScale = contentScale
            )
            // The badge sits at the top-start corner, and its tab shape is built from cornerRadius
            // converted to pixels. Its 0.9 alpha container color lets the image show through
            // slightly.
            badgeText?.let { text ->
                Surface(
                    modifier = Modifier.align(Alignment.TopStart),
                    shape = StartTabShape(ComposeHelpers.dpToPx(ComposeHelpers.currentShapes().cornerRadius)),
                    tonalElevation = ComposeHelpers.currentShapes().badgeElevation,
                    shadowElevation = ComposeHelpers.currentShapes().badgeShadowElevation,
                    color = ComposeHelpers.currentColorPalette().container.copy(alpha = 0.9f),
                    content = { showIconLabel(icon = badgeIconRes, text = text) }
                )
            }
            // The same EndTabShape both clips and shapes the Surface, so the click ripple and the
            // background share one outline. While loading, LeadingIconContent shows a spinner
            // instead of the icon.
            actionIconRes?.let { id ->
                Surface(
                    // Clickable only when there is an action and nothing is loading
                    modifier = Modifier
                        .clip(EndTabShape(ComposeHelpers.dpToPx(ComposeHelpers.currentShapes().cornerRadius)))
                        .conditionnal(onClick != null && !loading) { ClickableModifier(onClick) }
                        .size(ComposeHelpers.currentShapes().actionSize)
                        .align(Alignment.TopEnd),
                    shape = EndTabShape(ComposeHelpers.dpToPx(ComposeHelpers.currentShapes().cornerRadius)),
                    tonalElevation = elevation,
                    color = ComposeHelpers.currentColorPalette().container,
                    content = {
                        LeadingIconContent(
                            loading = loading,
                            iconRes = id,
                            tint = actionTint,
                            useDefaultTint = useDefaultTint
                        )
                    }
                )
            }
            // The caption font size in dp is used as one line's height. For example, if
            // textUnitToDp gives 12.dp and spacing is 4.dp, the row is 4*2+12 = 20.dp tall.
            label?.let { text ->
                val lineHeight = ComposeHelpers.textUnitToDp(ComposeHelpers.currentTypography().caption.fontSize)
                // The row is centered at the bottom and spans 80% of the card's width. arrangement
                // places the optional icon and the text within it.
                Row(
                    // One line of text plus vertical spacing on both sides
                    modifier = Modifier
                        .height(ComposeHelpers.currentShapes().spacing * 2 + lineHeight)
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth(0.8f)
                        .background(
                            ComposeHelpers.currentColorPalette().primary.copy(alpha = 0.85f),
                            ComposeHelpers.currentCornerShapes().label
                        )
                        .padding(horizontal = ComposeHelpers.currentShapes().padding),
                    horizontalArrangement = arrangement,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The icon is one caption line tall. The Spacer is added only with the icon,
                    // so a label without an icon has no leading gap.
                    labelIconRes?.let { id ->
                        Icon(
                            painter = painterResource(id),
                            contentDescription = null,
                            modifier = Modifier.height(
                                ComposeHelpers.textUnitToDp(ComposeHelpers.currentTypography().caption.fontSize)
                            ),
                            tint = Color.White
                        )
                        Spacer(modifier = Modifier.width(ComposeHelpers.currentShapes().spacing))
                    }
                    // The label is white text on the translucent primary background, and
                    // StyledText is given both the label and labelCompact styles.
                    StyledText(
                        text = text,
                        color = Color.White,
                        minStyle = ComposeHelpers.currentTypography().labelCompact,
                        style = ComposeHelpers.currentTypography().label,
                        alignment = Alignment.Center
                    )
                }
            }
        }
        // fillMaxWidth requires a fraction between 0 and 1. For example, 0.4 draws the accent bar
        // over the start 40% of the full-width outer Box.
        progress?.let { fraction ->
            Box(modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth(fraction)
                        .height(ComposeHelpers.currentShapes().progressThickness)
                        .align(Alignment.BottomStart)
                        .background(ComposeHelpers.currentColorPalette().accent)
                )
            }
        }
        // Like the label, the strip is one body line tall plus spacing above and below. It uses
        // the body and bodyCompact styles in the content color on a 0.9 alpha container
        // background.
        bottomText?.let { text ->
            val lineHeight = ComposeHelpers.textUnitToDp(ComposeHelpers.currentTypography().body.fontSize)
            StyledText(
                text = text,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(ComposeHelpers.currentShapes().spacing * 2 + lineHeight)
                    .background(ComposeHelpers.currentColorPalette().container.copy(alpha = 0.9f))
                    .padding(horizontal = ComposeHelpers.currentShapes().padding),
                color = ComposeHelpers.currentColorPalette().content,
                minStyle = ComposeHelpers.currentTypography().bodyCompact,
                style = ComposeHelpers.currentTypography().body,
                alignment = Alignment.Center
            )
        }
    }
}
