/*
 * Draws a bordered, clickable tile with a centred title and a selection-status line under it, with
 * an optional badge icon in the top-end corner. The isSelected flag picks the accent colours and
 * the status text. The enabled flag turns clicks on or off and halves the alpha of the border and
 * content. Every colour, shape, size and string is read from ComposeHelpers and LanguageProvider,
 * so the function depends on whatever those return in the current composition.
 */
package app.browse.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import app.media.util.ComposeHelpers
import app.tvshows.setup.LanguageProvider
import app.ui.components.showModifiedText

/**
 * onAction fires only while enabled is true, because the same flag is passed to clickable.
 */
@Composable
fun ActionButton(
    modifier: Modifier,
    title: String,
    isSelected: Boolean,
    enabled: Boolean = true,
    showIcon: Boolean = false,
    onAction: () -> Unit
) {
    // A selected tile takes the palette's primary colour for its border, and an unselected one
    // takes the outline colour.
    val baseColor = if (isSelected) ComposeHelpers.currentColorPalette().primary else ComposeHelpers.currentColorPalette().outline
    // When disabled, copy sets the border colour's alpha to 0.5 no matter what alpha it had, so a
    // fully opaque primary becomes half transparent.
    val borderColor = if (enabled) baseColor else baseColor.copy(alpha = 0.5f)
    // This factor fades the badge, the title and the unselected subtitle when the button is
    // disabled.
    val contentAlpha = if (enabled) 1.0f else 0.5f

    // Clip comes before clickable, so the press indication stays inside the rounded medium shape.
    // The border follows, and padding comes last so the content sits inside the border.
    Box(
        modifier = modifier
            .clip(ComposeHelpers.currentShapes().medium)
            .clickable(enabled = enabled, onClick = onAction)
            .border(
                width = ComposeHelpers.currentLocalShapes().borderWidth,
                color = borderColor,
                shape = ComposeHelpers.currentShapes().medium
            )
            .padding(ComposeHelpers.currentLocalShapes().contentPadding),
        contentAlignment = Alignment.Center
    ) {
        // Box stacks its children, so the badge aligned to TopEnd overlaps the text column instead
        // of pushing it aside.
        if (showIcon) {
            Icon(
                painter = painterResource(LanguageProvider.getLocalConfig().badgeIcon),
                contentDescription = null,
                modifier = Modifier
                    .size(ComposeHelpers.currentLocalShapes().badgeSize)
                    .align(Alignment.TopEnd),
                tint = ComposeHelpers.currentColorPalette().onBackground.copy(alpha = contentAlpha)
            )
        }
        Column {
            showModifiedText(
                title,
                Modifier.fillMaxWidth(),
                ComposeHelpers.currentColorPalette().onBackground.copy(alpha = contentAlpha),
                style = ComposeHelpers.currentLocalItems().title,
                secondaryStyle = ComposeHelpers.currentLocalItems().caption,
                alignment = Alignment.Center
            )
            // The subtitle is the localized selected or unselected label. When selected it uses
            // the secondary colour at full alpha, so only the unselected subtitle is faded by
            // contentAlpha.
            val subtitle = if (isSelected) LanguageProvider.getLocalLanguage().selection.selected else LanguageProvider.getLocalLanguage().selection.unselected
            val textColor = if (isSelected) ComposeHelpers.currentColorPalette().secondary else ComposeHelpers.currentColorPalette().primary.copy(alpha = contentAlpha)
            showModifiedText(
                subtitle,
                Modifier.fillMaxWidth(),
                textColor,
                style = ComposeHelpers.currentLocalItems().body,
                secondaryStyle = ComposeHelpers.currentLocalItems().caption,
                alignment = Alignment.Center
            )
        }
    }
}
