/*
 * Renders the feature-settings step. FeaturesStep waits for a Success state and passes its data
 * and the view model's onAction to FeaturesStepContent, which lays out the toggles, a divider and
 * the footer in a scrollable column. FeatureToggles turns the current FeaturesState into two
 * MovieOptionCard rows. Each click sends a toggle action that carries the negated current value,
 * and the view model's updated state then flows back in to redraw the cards.
 */
package app.presentation

import app.ui.components.HalfWidthDivider
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.common.BaseActions
import app.state.Result
import app.show.state.ToggleFeatureOneDayOneMovie
import app.show.state.ToggleFeatureTips
import app.show.state.FeaturesState
import app.show.state.WelcomeViewModel
import app.show.state.WelcomeViewState
import app.tvshows.setup.LanguageProvider
import app.ui.components.ScreenFooter
import app.ui.components.showLabel
import app.ui.components.showSmallText
import app.ui.components.showStyledText
import app.media.util.ComposeHelpers
import app.browse.ui.ActionButton

@Composable
fun FeaturesStep(vm: WelcomeViewModel, modifier: Modifier = Modifier) {
    val value = vm.state.collectAsState().value
    // Loading, Error or any other result draws nothing here, not even a placeholder.
    if (value is Result.Success) {
        FeaturesStepContent(modifier, value.data, vm::onAction)
    }
}

@Composable
fun FeaturesStepContent(modifier: Modifier, state: WelcomeViewState, onAction: (BaseActions) -> Unit) {
    Column(
        modifier = modifier
            .padding(ComposeHelpers.currentDimensions.screenPadding)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(ComposeHelpers.currentDimensions.spacingMedium)
    ) {
        FeatureToggles(onAction, state.features)
        HalfWidthDivider()
        ScreenFooter()
    }
}

@Composable
fun FeatureToggles(onAction: (BaseActions) -> Unit, state: FeaturesState) {
    val language = LanguageProvider.languageLocal.current
    Column(verticalArrangement = Arrangement.spacedBy(ComposeHelpers.currentDimensions.spacingMedium)) {
        showLabel(
            modifier = Modifier.fillMaxWidth(),
            text = "Gestion des Fonctionnalités",
            textAlign = TextAlign.Center
        )

        // One Day One Movie

        MovieOptionCard(
            title = language.strings.oneDayOneMovieTitle,
            subtitle = language.strings.oneDayOneMovieSubtitle,
            checked = state.oneDayOneMovie,
            description = language.strings.oneDayOneMovieDescription,
            onClick = remember(onAction, state) { {
                // The remember is keyed on state as well as onAction because the lambda captures
                // state; without that key, a stale oneDayOneMovie would be negated and the same
                // value sent on every click.
                onAction(ToggleFeatureOneDayOneMovie(!state.oneDayOneMovie))
            } }
        )


        MovieOptionCard(
            title = language.strings.tipsTitle,
            subtitle = language.strings.tipsSubtitle,
            checked = state.tips,
            description = null, // Pas de description pour cette option
            onClick = remember(onAction, state) { {
                // Same keying as the card above, here for the tips flag.
                onAction(ToggleFeatureTips(!state.tips))
            } }
        )
    }
}


@Composable
fun MovieOptionCard(
    title: String,
    subtitle: String,
    checked: Boolean,
    description: String? = null,
    onClick: () -> Unit,
) {
    // The button is measured before the weighted column and takes 30% of the row width, with a
    // height of width divided by 2.5; for example, a 300 px row gives a 90 by 36 px button, and
    // the text column takes the rest.
    Row(
        horizontalArrangement = Arrangement.spacedBy(ComposeHelpers.currentDimensions.spacingMedium),
        verticalAlignment = Alignment.CenterVertically
    ) {
        ActionButton(
            title = title,
            enabled = true,
            isSelected = checked,
            onAction = onClick,
            modifier = Modifier.fillMaxWidth(0.3f).aspectRatio(2.5f)
        )
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(ComposeHelpers.currentDimensions.spacingSmall)
        ) {
            showStyledText(
                text = subtitle,
                maxLines = Int.MAX_VALUE
            )
            // Drawn only when a description is given; with null, the column holds just the
            // subtitle.
            description?.let { showSmallText(text = description,
                color = ComposeHelpers.currentColorPalette.textSecondary
                ) }
        }
    }

}
