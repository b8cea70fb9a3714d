package app.browse.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A card's follow button: the toggle, or a progress while the follow runs. */
enum class FollowButtonState { FOLLOW, LOADING }

/**
 * A title's card with its follow button, in the form the search screen calls: tap opens the title,
 * the button follows it (a progress replaces it while loading).
 */
@Composable
fun showStatusCard(
    itemState: CardWithDetailsState,
    followState: FollowButtonState,
    onItemClick: () -> Unit,
    onFollowClick: () -> Unit,
) {
    Box(Modifier.width(160.dp)) {
        showMediaCard(state = itemState, press = onItemClick,
            followPress = { if (followState == FollowButtonState.FOLLOW) onFollowClick() }, watchPress = {})
        if (followState == FollowButtonState.LOADING) CircularProgressIndicator(Modifier.align(Alignment.Center))
    }
}
