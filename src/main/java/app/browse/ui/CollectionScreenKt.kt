/*
 * Renders a category section that lists an optional collection card followed by the custom lists
 * from CategoryListsViewState. Each entry is a tappable card with an optional backdrop image and a
 * name label. CollectionScreen picks the section title and icon depending on whether a collection
 * is present, and it routes taps. The collection card passes its id to onCustomListClick, while
 * each custom list passes its id and name to onAction. CollectionItem draws both kinds of card,
 * and it adds a border only when isSelected is true.
 */
package app.browse.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import app.media.util.ComposeHelpers
import app.tvshows.setup.LanguageProvider
import app.ui.components.asyncImage
import app.ui.components.showIconLabel
import app.ui.components.showModifiedText
import app.ui.modifiers.conditionnal

@Composable
fun CollectionScreen(
    viewState: CategoryListsViewState,
    onCustomListClick: (Int) -> Unit = {},
    onAction: (Int, String) -> Unit
) {
    // With a collection the title is the literal "Collection" and the icon is the collection icon.
    // Without one, the localized custom-list label and the list icon are used.
    val collection = viewState.collection

    CategoryContainer(
        title = if (collection != null) "Collection" else LanguageProvider.getLocalLanguage().category.customList,
        icon = if (collection != null) LanguageProvider.getLocalConfig().collectionIcon else LanguageProvider.getLocalConfig().listIcon,
        content = {
            Column(
                verticalArrangement = Arrangement.spacedBy(ComposeHelpers.currentLocalShapes().spacing)
            ) {
                // The click lambda reads the id again from viewState when the tap happens and
                // passes it to onCustomListClick, which by default does nothing.
                viewState.collection?.let { current ->
                    CollectionItem(
                        viewState = current,
                        containerColor = ComposeHelpers.currentColorPalette().surface,
                        action = { viewState.collection?.id?.let(onCustomListClick) }
                    )
                }

                // When customLists is empty, nothing follows the collection card, not even the
                // custom-list label.
                if (viewState.customLists.isNotEmpty()) {
                    // The label appears only when a collection and custom lists are both shown, to
                    // separate the two groups. Without a collection, the section title already
                    // says custom lists.
                    if (viewState.collection != null) {
                        val collectionText = LanguageProvider.getLocalLanguage().category.customList
                        showIconLabel(
                            text = collectionText,
                            icon = LanguageProvider.getLocalConfig().listIcon,
                            color = ComposeHelpers.currentColorPalette().primary,
                            style = ComposeHelpers.currentLocalItems().label,
                            spacing = ComposeHelpers.currentLocalShapes().spacing
                        )
                    }

                    // Each card reports its own id and name through onAction, so the caller does
                    // not need to look the list up again.
                    viewState.customLists.forEach { item ->
                        CollectionItem(
                            viewState = item,
                            containerColor = ComposeHelpers.currentColorPalette().surface,
                            action = { onAction(item.id, item.name) }
                        )
                    }
                }
            }
        }
    )
}

/**
 * The default values are read from the theme helpers at the call site. CollectionScreen overrides
 * only containerColor, with surface, and leaves isSelected false, so its cards never get the
 * selected border.
 */
@Composable
fun CollectionItem(
    viewState: ListElementsState,
    height: Dp = ComposeHelpers.currentLocalShapes().itemHeight,
    titleStyle: TextStyle = ComposeHelpers.currentLocalItems().headline,
    textStyle: TextStyle = ComposeHelpers.currentLocalItems().caption,
    shape: Shape = ComposeHelpers.currentShapes().large,
    containerColor: Color = ComposeHelpers.currentColorPalette().surfaceVariant,
    isSelected: Boolean = false,
    action: () -> Unit
) {
    Surface(
        onClick = action,
        modifier = Modifier
            .conditionnal(isSelected) {
                // The selected border uses the same shape as the Surface, so it follows the card's
                // rounded outline.
                border(
                    width = ComposeHelpers.currentLocalShapes().selectedBorderWidth,
                    color = ComposeHelpers.currentColorPalette().primary,
                    shape = shape
                )
            }
            .height(height)
            .fillMaxWidth(),
        shape = shape,
        color = containerColor
    ) {
        Box {
            // With no backdrop URL, the card shows just the name label on the container colour.
            if (viewState.backdropUrl != null) {
                asyncImage(
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(16f / 9f),
                    imageUrl = viewState.backdropUrl,
                    contentScale = ContentScale.Crop
                )
            }
            // This overlay is stacked on top of the image and centred in the card, with
            // textPadding keeping the label away from the edges.
            Box(
                modifier = Modifier
                    .align(Alignment.Center)
                    .fillMaxWidth()
                    .padding(ComposeHelpers.currentLocalShapes().textPadding)
            ) {
                // The name sits on a small-shaped background at 85% opacity, so it stays readable
                // over any backdrop. textStyle is passed as the main style and titleStyle as the
                // secondary style.
                showModifiedText(
                    viewState.name,
                    Modifier
                        .align(Alignment.Center)
                        .background(
                            color = ComposeHelpers.currentColorPalette().background.copy(alpha = 0.85f),
                            shape = ComposeHelpers.currentShapes().small
                        )
                        .padding(ComposeHelpers.currentLocalShapes().textPadding),
                    ComposeHelpers.currentColorPalette().onSurface,
                    style = textStyle,
                    secondaryStyle = titleStyle
                )
            }
        }
    }
}
