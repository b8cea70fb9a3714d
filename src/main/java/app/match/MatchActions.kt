/*
 * Draws the match screen's three action buttons and the card that shows the current movie.
 * ActionButtons lays out a row with one larger center button between two equal side buttons, and
 * each button hands its click to its own callback. MovieMatchContent picks an exit slide from the
 * state's exitDirection ordinal and wraps a full-size Card in AnimatedVisibility. When the state's
 * visible flag turns false, the card slides out that way over 300 ms before its content is
 * removed. The navigateToMovie callback is passed unchanged to MovieDetailCard.
 */
package app.match

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.media.util.currentColorPalette
import app.media.util.currentDimensions
import app.media.util.currentLocalShapes
import app.tvshows.setup.getLocalConfig

/**
 * From left to right the buttons are next, watched and follow. Sizes, shapes, spacing and colors
 * come from the composition-local theme helpers, so they change with whatever theme is in scope.
 */
@Composable
fun ActionButtons(
    modifier: Modifier,
    enabled: Boolean,
    actionNext: () -> Unit,
    actionFollow: () -> Unit,
    actionWatched: () -> Unit,
) {
    Row(
        modifier,
        horizontalArrangement = Arrangement.spacedBy(currentDimensions().buttonSpacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Clip comes before background and clickable, so both the rectangular fill and the touch
        // ripple are cut to the button shape.
        Box(
            modifier = Modifier
                .size(currentDimensions().sideButtonSize)
                .clip(currentLocalShapes().button)
                .background(currentColorPalette().nextButton, RectangleShape)
                .clickable(enabled = true, onClick = actionNext)
        ) {
            // Centered icon filling 60% of the side button, tinted white to stand out on the
            // colored fill.
            Icon(
                painter = painterResource(getLocalConfig().nextIcon),
                contentDescription = "Pas match",
                modifier = Modifier
                    .align(Alignment.Center)
                    .fillMaxSize(0.6f),
                tint = Color.White
            )
        }

        Box(
            modifier = Modifier
                .size(currentDimensions().centerButtonSize)
                .clip(currentLocalShapes().button)
                .background(currentColorPalette().watchedButton, RectangleShape)
                .clickable(enabled = true, onClick = actionWatched)
        ) {
            // The center icon uses 70% of the larger center box, so it is drawn bigger than the
            // 60% side icons.
            Icon(
                painter = painterResource(getLocalConfig().watchedIcon),
                contentDescription = "Déjà vu",
                modifier = Modifier
                    .align(Alignment.Center)
                    .fillMaxSize(0.7f),
                tint = Color.White
            )
        }

        Box(
            modifier = Modifier
                .size(currentDimensions().sideButtonSize)
                .clip(currentLocalShapes().button)
                .background(currentColorPalette().followButton, RectangleShape)
                .clickable(
                    enabled = true,
                    onClick = actionFollow
                )
        ) {

            Icon(
                painter = painterResource(getLocalConfig().followIcon),
                contentDescription = "Suivre",
                modifier = Modifier
                    .align(Alignment.Center)
                    .fillMaxSize(0.6f),
                tint = Color.White
            )
        }
    }// row
}

@Composable
fun MovieMatchContent(
    viewState: MovieMatchState,
    navigateToMovie: (Int) -> Unit
) {
    // The card leaves the screen in the direction chosen by the state
    val exitTransition = when (viewState.exitDirection.ordinal) {
        // Ordinal 0 slides the card down by its own full height, since the offset lambda returns
        // the height unchanged.
        0 -> slideOutVertically(animationSpec = tween(300)) { it }
        // Ordinal 1 slides the card off to the left by its full width, using a negative offset.
        1 -> slideOutHorizontally(animationSpec = tween(300)) { -it }
        // Ordinal 2 slides the card off to the right by its full width; any other ordinal throws.
        2 -> slideOutHorizontally(animationSpec = tween(300)) { it }
        else -> throw NoWhenBranchMatchedException()
    }
    // Only an exit is given, so showing the card uses AnimatedVisibility's default enter (fade
    // plus expand).
    AnimatedVisibility(
        visible = viewState.visible,
        exit = exitTransition
    ) {
        Card(
            modifier = Modifier.fillMaxSize(),
            shape = currentLocalShapes().card,
            elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
        ) {
            // MovieDetailCard is a ColumnScope extension, and the Card's content lambda provides
            // that scope.
            MovieDetailCard(viewState, navigateToMovie)
        }
    }

}
