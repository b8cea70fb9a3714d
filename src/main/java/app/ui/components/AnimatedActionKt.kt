/*
 * Shows a themed icon button that fades in and out with the visible flag and runs the supplied
 * action when tapped.
 */
package app.ui.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import app.theme.AppTheme

@Composable
fun animatedAction(modifier: Modifier, action: () -> Unit, visible: Boolean) {
    // While fading out, the content stays composed until fadeOut finishes, so the button is still
    // drawn during the exit animation.
    AnimatedVisibility(visible = visible, modifier = modifier, enter = fadeIn(), exit = fadeOut()) {
        // The wrapper is remembered per action instance, so the same click lambda is reused across
        // recompositions until a different action is passed.
        val onClick = remember(action) { { action() } }
        // minimumInteractiveComponentSize keeps the touch target at least the Material minimum
        // even when actionSize is smaller. Clipping before clickable bounds the ripple to the
        // action shape.
        Box(modifier = Modifier.minimumInteractiveComponentSize().clip(AppTheme.shapes.action).clickable(onClick = onClick)) {
            // The background comes before padding, so the 80% overlay fills the whole actionSize
            // and the icon is drawn inset by actionPadding.
            Icon(
                painter = painterResource(2131165327),
                contentDescription = null,
                modifier = Modifier
                    .size(AppTheme.dimens.actionSize)
                    .clip(AppTheme.shapes.action)
                    .background(AppTheme.colors.overlay.copy(alpha = 0.8f), RectangleShape)
                    .padding(AppTheme.dimens.actionPadding)
                    .align(Alignment.Center),
                tint = AppTheme.colors.onOverlay,
            )
        }
    }
}
