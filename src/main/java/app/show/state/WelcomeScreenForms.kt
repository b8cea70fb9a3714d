package app.show.state

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import app.common.BaseActions
import app.presentation.EpisodeLoadEvent
import app.strings.Strings
import app.ui.components.showIconToggleRow

// The onboarding's step order and the names the welcome screen and its nav bar use.

/** The effect that opens the next step after the data retrieval. */
typealias GoToStepAction = GoToStep

/** The effect that leaves the onboarding for the app (is_config stored). */
typealias NavigateToAppAction = StateEffect.ConfigSaved

/** Loads the popular movies again (the movies step when its list is empty). */
val RefreshFeatures: BaseActions = LoadPopularMovies

/** The shows step's actions. */
object WelcomeAction {
    /** Loads the popular shows again. */
    val RefreshFeatures: BaseActions = LoadPopularShows
}

/** The step before this one (WELCOME goes back to the features step); none before the presentation. */
fun EpisodeLoadEvent.previousStep(): EpisodeLoadEvent? = when {
    this == EpisodeLoadEvent.WELCOME -> EpisodeLoadEvent.MOVIES_WATCHED
    ordinal > EpisodeLoadEvent.APP_PRESENTATION.ordinal -> EpisodeLoadEvent.entries[ordinal - 1]
    else -> null
}

/** The nav bar's texts. */
class OnboardingTexts(val previous: String, val next: String, val start: String)

val Strings.onboarding: OnboardingTexts get() = OnboardingTexts(action.previous, action.next, action.validate)

@Composable
internal fun showIconLabel(modifier: Modifier, icon: Int?, text: String, textStyle: TextStyle, color: Color, iconSize: Dp) =
    app.ui.components.showIconLabel(modifier = modifier, icon = icon, text = text, style = textStyle, color = color)

@Composable
internal fun showIconToggleRow(modifier: Modifier, icon: Int?, text: String, textStyle: TextStyle, iconSize: Dp, textColor: Color, iconColor: Color) =
    showIconToggleRow(modifier = modifier, icon = icon, text = text, style = textStyle, color = textColor, iconTint = iconColor)
