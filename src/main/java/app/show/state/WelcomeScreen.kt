/*
 * Runs the onboarding flow. WelcomeScreen holds the current EpisodeLoadEvent step in remembered
 * state, and WelcomeContent draws the page for that step. The step changes through view model
 * effects or through StepNavigationBar. A NavigateToAppAction effect leaves onboarding through
 * navigateToApp, and finishing the bar sends SaveConfig to the view model.
 */
package app.show.state

import app.browse.ui.StepNavigationBar
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import app.media.util.ComposeHelpers
import app.presentation.DiscordStep
import app.presentation.EpisodeLoadEvent
import app.presentation.MoviesWatchedHost
import app.presentation.MoviesWatchedRoute
import app.presentation.RetrievedDataStep
import app.presentation.ShowsFollowedStep
import app.presentation.showPresentationPage

@Composable
fun WelcomeScreen(navigateToApp: () -> Unit) {
    val viewModel: WelcomeViewModel = hiltViewModel()

    // Starts on RETRIEVED_IMPORTANT_DATA. remember keeps the step across recompositions, but it is
    // plain remember, not rememberSaveable.
    val step = remember { mutableStateOf(EpisodeLoadEvent.RETRIEVED_IMPORTANT_DATA) }

    // Keyed on Unit, so collection starts once when the screen enters composition and is cancelled
    // when it leaves. GoToStepAction always sets APP_PRESENTATION, whatever the current step is.
    LaunchedEffect(Unit) {
        viewModel.effectFlow.collect { effect ->
            when (effect) {
                is GoToStepAction -> step.value = EpisodeLoadEvent.APP_PRESENTATION
                is NavigateToAppAction -> navigateToApp()
            }
        }
    }

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) gives this column the height that remains beside the navigation bar, which
        // keeps the bar below the content.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            WelcomeContent(viewModel = viewModel, step = step.value)
        }
        // The bar reads and writes the same step state that effects change, so both paths move one
        // shared step.
        StepNavigationBar(
            currentStep = step.value,
            flow = null,
            onStepChanged = { step.value = it },
            onEnd = { viewModel.handleAction(SaveConfig) }
        )
    }
}

@Composable
fun WelcomeContent(modifier: Modifier = Modifier, viewModel: WelcomeViewModel, step: EpisodeLoadEvent) {
    Column(
        modifier = modifier.statusBarsPadding().fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        when (step) {
            EpisodeLoadEvent.RETRIEVED_IMPORTANT_DATA -> {
                RetrievedDataStep(viewModel = viewModel)
            }
            EpisodeLoadEvent.APP_PRESENTATION -> {
                // The caller's modifier is reused here with padding and weight added, so a
                // modifier passed to WelcomeContent applies to the outer column and to this page.
                showPresentationPage(modifier = modifier
                    .padding(ComposeHelpers.currentLocalShapes.contentPadding)
                    .weight(1f))
            }
            EpisodeLoadEvent.MEMBER_LOGIN -> {
                MoviesWatchedHost(viewModel = viewModel)
            }
            EpisodeLoadEvent.IMDB_INTRO -> {
                ShowsFollowedStep(viewModel = viewModel)
            }
            EpisodeLoadEvent.MOVIES_WATCHED -> {
                MoviesWatchedRoute(viewModel = viewModel)
            }
            // SHOWS_FOLLOWED shows the same DiscordStep page as WELCOME.
            EpisodeLoadEvent.SHOWS_FOLLOWED -> {
                DiscordStep()
            }
            // The last step: the community links, then the start button finishes the onboarding.
            EpisodeLoadEvent.WELCOME -> DiscordStep()
        }
    }
}
