/*
 * Draws the placeholder for a list with nothing in it. EmptyListView fills the available space
 * with a centred column, puts EmptyListContent's optional icon and caption row in it, and adds a
 * MonoButton below only when a label and a click handler are both passed.
 */
package app.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import app.theme.AppTheme.spacing as appSpacing
import app.theme.AppTheme.typography as appTypography
import app.media.util.ComposeHelpers.Companion.textUnitToDp

/**
 * Lays out the icon beside the text; a null icon leaves the text alone, still centred by the row's
 * arrangement.
 */
@Composable
fun EmptyListContent(
    icon: Int?,
    text: String
) {

    Row(
        horizontalArrangement = Arrangement.spacedBy(appSpacing.large, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon's height is the body font size turned into dp, so it follows the text size.
        // Color.Unspecified keeps the drawable's own colours instead of tinting it.
        icon?.let {
            Icon(painterResource(it),
                contentDescription = null,
                modifier = Modifier.height(textUnitToDp(appTypography.body.fontSize)),
                tint = Color.Unspecified
            )
        }

        StyledText(
            text = text,
            color = Color.Unspecified,
            minStyle = appTypography.title,
            style = appTypography.caption,
            alignment = Alignment.Center
        )
    }
}

/**
 * Empty list: the icon and text of [state], with a button under them when a label and an action
 * are given (Chip / OutlinedChip show it in place of an empty list).
 */
@Composable
fun EmptyListView(
    state: EmptyListViewState,
    buttonText: String? = null,
    onButtonClick: (() -> Unit)? = null
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(appSpacing.large, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        EmptyListContent(state.icon, state.text)
        // A label without a handler, or a handler without a label, shows no button.
        if (buttonText != null && onButtonClick != null) {
            MonoButton(label = buttonText, onClick = onButtonClick)
        }
    }
}
