/*
 * Draws a card-styled, shadowed Surface holding a CategoryIcon. Its height defaults to the body
 * text size converted to Dp, and its width wraps the icon.
 */
package app.browse.ui

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.media.util.ComposeHelpers

/**
 * The empty fallback lambda is remembered, so Surface receives the same callback instance on every
 * recomposition while onClick stays null.
 */
@Composable
fun showActionButton(
    modifier: Modifier = Modifier,
    size: Dp = ComposeHelpers.textUnitToDp(ComposeHelpers.currentLocalTypography().body.fontSize),
    iconRes: Int,
    selected: Boolean,
    onClick: (() -> Unit)?
) = Surface(
    modifier = modifier.height(size).wrapContentWidth(),
    // Without a click action the button is shown disabled with a no-op callback
    onClick = onClick ?: remember { {} },
    enabled = onClick != null,
    shape = ComposeHelpers.currentLocalShapes().card,
    color = ComposeHelpers.currentColorPalette().card,
    shadowElevation = 2.dp,
    content = { CategoryIcon(iconRes = iconRes, selected = selected) }
)
