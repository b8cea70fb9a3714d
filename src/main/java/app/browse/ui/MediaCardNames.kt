package app.browse.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.strings.DialogStrings
import app.strings.Strings
import app.tvshows.setup.LanguageProvider
import app.ui.components.asyncImage
import app.theme.AppTheme as Theme

/* What MediaCard.kt (showMediaCard, showStatusCard, showInfoLabel) reads: its texts, its action states and its small parts. */

class CardTexts(val airingTime: String, val nthEpisode: String, val runtime: String, val rank: (Int) -> String)
class ShowTexts(val timespan: String, val firstAiredOn: String, val network: String, val certification: String, val season: String)
class DatePickerTexts(val title: String)
class SelectionTexts(val selected: String, val unselected: String)

val Strings.card: CardTexts get() = CardTexts("Airing time", detail.episode, mainInfo.duration) { "#$it" }
val Strings.show: ShowTexts get() = ShowTexts(mainInfo.duration, mainInfo.startDate, "Network", "Certification", detail.season)
val Strings.datePicker: DatePickerTexts get() = DatePickerTexts(componentLabel.selectWatchDate)
val Strings.selection: SelectionTexts get() = SelectionTexts("Selected", "Not selected")
val DialogStrings.confirm: String @Composable get() = LanguageProvider.getLocalLanguage().action.validate
val DialogStrings.cancel: String @Composable get() = LanguageProvider.getLocalLanguage().action.cancel

/** The action box of a status card: follow or watch toggle, a spinner, a retry icon, or nothing. */
enum class DialogFlag { FOLLOW, WATCH, LOADING, ERROR, NONE }

/** The image shape of a status card. */
enum class ImageFormat(val aspectRatio: Float) { POSTER(2f / 3f), BACKDROP(16f / 9f) }

/** A card's round toggle: its icon (named by the drawable for accessibility), tinted when given; no handler, no click. */
@Composable
fun FollowToggle(size: Dp = 40.dp, selected: Boolean, icon: Int, tint: Color? = null, onClick: (() -> Unit)?) {
    val name = LocalContext.current.resources.getResourceEntryName(icon)
    val background = if (selected) Theme.colors.highlight else Theme.colors.cardBackground
    IconButton(onClick = { onClick?.invoke() }, enabled = onClick != null,
        modifier = Modifier.size(size).clip(Theme.shapes.badge).background(background).semantics { contentDescription = name }) {
        Icon(painterResource(icon), contentDescription = null, tint = tint ?: Color.Unspecified)
    }
}

/** A provider's logo. */
@Composable
fun ProviderLogo(provider: ProviderState) = asyncImage(Modifier, provider.logoUrl, showLoading = false)

/** A show's progress: watched of all episodes. */
@Composable
fun ProgressBadge(watched: String, total: String) = Row {
    Text("$watched / $total", Modifier.clip(Theme.shapes.badge).background(Theme.colors.labelBackground).padding(horizontal = 4.dp),
        color = Theme.colors.accent, style = Theme.typography.labelSmall)
}

/** A media card with its watch action (the to-watch row's form). */
@Composable
fun showMediaCard(modif: Modifier, state: CardWithDetailsState, shape: Shape = Theme.shapes.card, onClick: () -> Unit, onClickAction: () -> Unit) =
    showMediaCard(modif, state, shape, onClick, onWatchClick = onClickAction)
