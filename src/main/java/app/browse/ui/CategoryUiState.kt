package app.browse.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import app.tvshows.setup.ListenerEvent
import com.raltefen.memorieyes.R

/** The header state the header sections read (HeaderDetails hands them its HeaderDetailsViewState). */
typealias CategoryUiState = HeaderDetailsViewState

// Which header button each flag of the state shows: options three, four, five and seven are the
// toggles (follow, watched, favourite, special notification), the primary action is the delete.
val HeaderDetailsViewState.showOptionOne: Boolean get() = withNavigateHome
val HeaderDetailsViewState.showOptionTwo: Boolean get() = withCustomListManagement
val HeaderDetailsViewState.showOptionThree: Boolean get() = withFollow
val HeaderDetailsViewState.optionThreeSelected: Boolean get() = isFollow
val HeaderDetailsViewState.showOptionFour: Boolean get() = withWatch
val HeaderDetailsViewState.optionFourSelected: Boolean get() = isWatched
val HeaderDetailsViewState.showOptionFive: Boolean get() = withFavorite
val HeaderDetailsViewState.optionFiveSelected: Boolean get() = isFavorite
val HeaderDetailsViewState.showOptionSix: Boolean get() = withEdit
val HeaderDetailsViewState.showOptionSeven: Boolean get() = withSpecialNotification
val HeaderDetailsViewState.optionSevenSelected: Boolean get() = isSpecialNotification
val HeaderDetailsViewState.showPrimaryAction: Boolean get() = withDelete
val HeaderDetailsViewState.showSecondaryAction: Boolean get() = withAlert

// The header's icons: a toggle shows its "on" drawable when selected.
fun ListenerEvent.followIcon(selected: Boolean): Int = if (selected) followIcon else follow
fun ListenerEvent.watchIcon(selected: Boolean): Int = if (selected) watchedIcon else watch
fun ListenerEvent.favoriteIcon(selected: Boolean): Int = if (selected) R.drawable.ic_favorite else R.drawable.ic_not_favorite
fun ListenerEvent.notificationIcon(selected: Boolean): Int =
    if (selected) R.drawable.ic_notification else R.drawable.ic_no_notification
val ListenerEvent.homeIcon: Int get() = R.drawable.ic_home
val ListenerEvent.deleteIcon: Int get() = R.drawable.ic_delete
val ListenerEvent.alertIcon: Int get() = R.drawable.ic_alert

/** The header sections' form of ProviderLabelContent: a square button of side [shape]. */
@Composable
fun ProviderLabelContent(
    modifier: Modifier = Modifier,
    textModifier: Modifier = Modifier,
    shape: Dp,
    multipleChoice: Boolean,
    stringResourceId: Int,
    colorFilter: Color? = null,
    onClick: (() -> Unit)? = null,
) = ProviderLabelContent(
    modifier = modifier,
    contentModifier = textModifier,
    shadowElevation = shape,
    applyColor = multipleChoice,
    iconRes = stringResourceId,
    iconTint = colorFilter,
    onClick = onClick,
)

// The social-media section's icons (the config has no field for them).
val ListenerEvent.socialIcon: Int get() = R.drawable.ic_social
val ListenerEvent.facebookIcon: Int get() = R.drawable.ic_facebook
val ListenerEvent.instagramIcon: Int get() = R.drawable.ic_instagram
val ListenerEvent.xIcon: Int get() = R.drawable.ic_x
val ListenerEvent.youtubeIcon: Int get() = R.drawable.ic_youtube
val ListenerEvent.tiktokIcon: Int get() = R.drawable.ic_tiktok
