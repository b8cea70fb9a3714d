/*
 * Draws a details-screen header from a HeaderDetailsViewState. The header type picks one of two
 * layouts: a poster that fills the height with the label centred beside it, or a full-size
 * backdrop with the label as a chip near the bottom. An overlay drawn on top holds the optional
 * back button and two action sections, each forced into right-to-left layout. The only state kept
 * here is the measured poster width, and each click lambda is passed straight on to the child
 * composables.
 */
package app.browse.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.layout.ContentScale
import androidx.compose.runtime.CompositionLocalProvider
import app.media.util.ComposeHelpers.Companion.currentColorPalette
import app.media.util.ComposeHelpers.Companion.currentCornerShapes
import app.media.util.ComposeHelpers.Companion.currentLocalShapes
import app.media.util.ComposeHelpers.Companion.currentTypography
import app.ui.components.StyledText
import app.ui.components.asyncImage
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import app.tvshows.setup.LanguageProvider

/**
 * Callbacks are passed by name to BackButton and the two sections, so their order here need not
 * match those signatures.
 */
@Composable
fun HeaderDetails(
    modifier: Modifier,
    viewState: HeaderDetailsViewState,
    onBackPressed: () -> Unit,
    onOptionFourClick: () -> Unit,
    onOptionThreeClick: () -> Unit,
    onOptionFiveClick: () -> Unit,
    onPrimaryClick: () -> Unit,
    onOptionTwoClick: () -> Unit,
    onOptionOneClick: () -> Unit,
    onOptionSixClick: () -> Unit,
    onOptionSevenClick: () -> Unit,
    onSecondaryClick: () -> Unit
) {
    val colors = currentColorPalette()
    val sizes = currentLocalShapes()
    val shapes = currentCornerShapes()
    val typography = currentTypography()
    // Second read of the palette, used only for the back icon's tint.
    val iconColors = currentColorPalette()

    // Needed to convert the poster's measured pixel width into dp.
    val density = LocalDensity.current

    // Children stack in order, so the overlay Box at the end draws above the image and label.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(colors.background, RectangleShape),
        contentAlignment = Alignment.TopStart
    ) {
        // NONE takes this layout too, but skips the image; any other type, BACKDROP included, goes
        // to the full-size branch below.
        if (viewState.headerType == ImageType.POSTER || viewState.headerType == ImageType.NONE) {
            // Starts at 0.dp and is set only after the poster is laid out, so the label's padding
            // widens one frame later.
            var posterWidth by remember { mutableStateOf(0.dp) }
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .statusBarsPadding()
            ) {
                if (viewState.headerType != ImageType.NONE) {
                    // With full height and Fit, the poster's width follows the image's aspect
                    // ratio, which is why it is measured rather than assumed.
                    asyncImage(
                        imageUrl = viewState.backdropUrl,
                        modifier = Modifier
                            .fillMaxHeight()
                            .onGloballyPositioned { coordinates ->
                                posterWidth = with(density) { coordinates.size.width.toDp() }
                            },
                        contentScale = ContentScale.Fit
                    )
                }
                // Example: with contentPadding 16.dp and a poster measured at 120.dp, each side
                // gets 136.dp. For NONE with withBack false, nothing is ever measured, so
                // posterWidth stays 0.dp and only 16.dp remains. The padding is the same on both
                // sides, so the centred text stays centred.
                if (viewState.label != null) {
                    // The label is shifted past the poster, or past the back button when there is no image.
                    Column(
                        modifier = Modifier
                            .align(Alignment.Center)
                            .padding(
                                horizontal = sizes.contentPadding + (if (viewState.headerType == ImageType.NONE && viewState.withBack) sizes.iconSize else posterWidth)
                            )
                            .padding(bottom = sizes.screenPadding),
                        verticalArrangement = Arrangement.spacedBy(sizes.itemSpacing),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        StyledText(
                            text = viewState.label,
                            color = colors.primary,
                            style = typography.title,
                            minStyle = typography.label,
                            alignment = Alignment.Center,
                            maxLines = 2
                        )
                    }
                }
            }
        } else {
            // Here the image is the whole box; BACKDROP crops to fill both dimensions, while any
            // other type fits inside and may leave background showing.
            asyncImage(
                imageUrl = viewState.backdropUrl,
                modifier = Modifier.fillMaxSize(),
                contentScale = if (viewState.headerType == ImageType.BACKDROP) {
                    ContentScale.Crop
                } else {
                    ContentScale.Fit
                }
            )
            // The label becomes a chip at the bottom centre, held to half the header width.
            if (viewState.label != null) {
                Row(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(bottom = sizes.offsetLarge)
                        .fillMaxWidth(0.5f),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Padding before the background spaces the chip off the bottom edge; padding
                    // after it gives the text side margins inside the chip.
                    StyledText(
                        modifier = Modifier
                            .padding(bottom = sizes.screenPadding)
                            .background(colors.primary, shapes.chip)
                            .padding(horizontal = sizes.chipPadding),
                        text = viewState.label,
                        color = colors.onPrimary,
                        style = typography.title,
                        minStyle = typography.label,
                        alignment = Alignment.Center,
                        maxLines = 2
                    )
                }
            }
        }
        // Matches the outer box's size and is drawn last, so the controls sit on top; the
        // status-bar and screen padding keep them off system bars and edges.
        Box(
            modifier = Modifier
                .matchParentSize()
                .statusBarsPadding()
                .padding(horizontal = sizes.screenPadding)
                .padding(bottom = sizes.screenPadding)
        ) {
            // Unfilled, so the arrow sits on a transparent surface over the image.
            if (viewState.withBack) {
                BackButton(
                    modifier = Modifier.align(Alignment.TopStart),
                    size = sizes.iconSize,
                    filled = false,
                    color = iconColors.onPrimary,
                    backButton = onBackPressed
                )
            }
            // Inside this provider only, start-relative alignment and Row order mirror toward the
            // right edge, whatever the device locale. The back button is outside it and follows
            // the ambient direction.
            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
                SocialActionsSection(
                    state = viewState,
                    onPrimaryClick = onPrimaryClick,
                    onSecondaryClick = onSecondaryClick
                )
            }
            // Same forced right-to-left direction for the category options, in the same overlay
            // box as the social actions.
            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
                CategoryOptionsSection(
                    state = viewState,
                    onOptionOneClick = onOptionOneClick,
                    onOptionTwoClick = onOptionTwoClick,
                    onOptionThreeClick = onOptionThreeClick,
                    onOptionFourClick = onOptionFourClick,
                    onOptionFiveClick = onOptionFiveClick,
                    onOptionSixClick = onOptionSixClick,
                    onOptionSevenClick = onOptionSevenClick
                )
            }
        }
    }
}

/** The header's back arrow: the config's back icon in [color], on a round primary surface when [filled]. */
@Composable
fun BackButton(modifier: Modifier, size: Dp, filled: Boolean, color: Color, backButton: () -> Unit) {
    // The Surface takes the click and clips to a circle of the given size; when not filled it is
    // transparent, so only the tinted icon shows.
    Surface(
        onClick = backButton,
        modifier = modifier.size(size),
        shape = CircleShape,
        color = if (filled) currentColorPalette().primary else Color.Transparent
    ) {
        // The icon resource comes from the local config, and the icon has no content description.
        Icon(painterResource(LanguageProvider.getLocalConfig().backIcon), contentDescription = null, tint = color)
    }
}
