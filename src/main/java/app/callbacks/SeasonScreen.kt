/*
 * Renders a season detail screen from a view model's state stream, showing an error view, a
 * loading skeleton or the full content. SeasonScreen gets the view model, collects its state and
 * separately collects one-shot effects that either navigate up or set a saved flag for the
 * delete/keep dialog. SeasonContent draws the loaded state and keeps only its own saved
 * diagnostic-dialog flag. User input is sent to the view model's onAction as BaseActions or passed
 * to the caller's navigation lambdas. The credits, episodes and gallery sections depend on flags
 * in the state.
 */
package app.callbacks

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import app.common.BaseActions
import app.browse.ui.CardWithDetailsState
import app.browse.ui.CategoryGalleryScreen
import app.browse.ui.CategoryUpdateElement
import app.browse.ui.ComposeScreen
import app.browse.ui.ContentDetails
import app.browse.ui.CreditsScreen
import app.browse.ui.showDeleteKeepDialog
import app.browse.ui.showDiagnosticDialog
import app.browse.ui.showMediaCard
import app.browse.ui.showSkeleton
import app.state.Result
import app.browse.ui.ManageStatus
import app.browse.ui.SearchVM
import app.ui.components.CallbackInvoker

@Composable
fun SeasonScreen(
    navigateToShow: (Int) -> Unit,
    navigateToEpisode: (Int) -> Unit,
    navigateToPeople: (Int) -> Unit,
    navigateToGallery: () -> Unit,
    navigateUp: () -> Unit,
) {
    val viewModel: SeasonViewModel = hiltViewModel()
    // Starting from Result.Loading means the first frame shows the skeleton before the flow has
    // emitted anything.
    val state by viewModel.state.collectAsState(Result.Loading)
    // Saved state keeps the dialog flag across configuration changes; on this screen only the
    // effect collector writes it, and SeasonContent reads it as showDeleteKeep.
    val dialogHasDisapear: MutableState<Boolean> = rememberSaveable { mutableStateOf(false) }

    // One-shot effects: leave the screen or toggle the delete/keep dialog.
    LaunchedEffect(Unit) {
        // Keyed on Unit, so collection starts once when the screen enters composition and is
        // cancelled when it leaves, instead of restarting on each recomposition.
        viewModel.effectFlow.collect { effect ->
            when (effect) {
                is SeasonViewEvent.SeasonRemoved -> navigateUp()
                is SeasonViewEvent.ShowDialogMissingApiElement -> dialogHasDisapear.value = effect.show
            }
        }
    }

    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.Start
    ) {
        // Binding the delegated state to a local val allows the smart cast to Result.Success, so
        // data can be read.
        when (val currentState = state) {
            is Result.Error ->
                ErrorView(
                    subErrorMessage = languageLocal.errors.loadingFailed
                )

            is Result.Loading -> showSkeleton()

            is Result.Success ->
                SeasonContent(
                    state = currentState.data,
                    showDeleteKeep = dialogHasDisapear.value,
                    onAction = viewModel::onAction,
                    navigateToShow = navigateToShow,
                    navigateToEpisode = navigateToEpisode,
                    navigateToPeople = navigateToPeople,
                    navigateToGallery = navigateToGallery,
                    navigateUp = navigateUp
                )
        }
    }
}

@Composable
fun SeasonContent(
    state: SeasonViewState,
    showDeleteKeep: Boolean,
    onAction: (BaseActions) -> Unit,
    navigateToShow: (Int) -> Unit,
    navigateToEpisode: (Int) -> Unit,
    navigateToPeople: (Int) -> Unit,
    navigateToGallery: () -> Unit,
    navigateUp: () -> Unit,
) {
    // Set to true by the updater element's episodeDetails callback and back to false by the
    // diagnostic dialog's dismiss lambda.
    val showDiagnostic = rememberSaveable { mutableStateOf(false) }

    // Whether the dialog shows comes from the screen-level effect flag, while its showDisappear
    // content comes from the loaded state; both buttons report back as actions.
    if (showDeleteKeep)
        showDeleteKeepDialog(
            showDisappear = state.dialogHasDisapear,
            messegeRow = listOf(languageLocal.dialogs.disappearFirstRow, languageLocal.dialogs.disappearSecondRow),
            onCancelClick = { onAction(BaseActions.DisappearCancel) },
            onConfirmClick = { onAction(BaseActions.DisappearConfirm) },
        )
    if (showDiagnostic.value)
        showDiagnosticDialog(state.diagnostic) { showDiagnostic.value = false }

    // addTags leaves the screen for the parent show by its showId rather than sending an action.
    ContentDetails(
        state = state.header,
        playClicked = { onAction(BaseActions.PlayClicked) },
        heartBackClicked = { onAction(BaseActions.HeartBackClicked) },
        tagsChanged = { onAction(BaseActions.TagsChanged) },
        addTags = { navigateToShow(state.showId) },
        navigateUp = navigateUp
    ) {
        ComposeScreen(
            state = state.info,
            isReleased = LocalConfig.placeholderImage
        )

        // Credits, episodes and gallery each draw only when their with-flag in the state is true.
        if (state.withCredits)
            CreditsScreen(
                state = state.credits,
                creditsDetails = { id, name, image -> onAction(BaseActions.CreditsDetails(id, name, image)) },
                navigateToPeople = { navigateToPeople(it) }
            )

        if (state.withEpisodes) {
            // Each episode becomes one card, and its date and follow callbacks capture that
            // episode's id so the action targets the right row.
            state.episodes.forEach { episode ->
                showMediaCard(
                    state = CardWithDetailsState(
                        imageUrl = episode.backdropUrl,
                        description = episode.description,
                        subName = episode.name,
                        isReleased = episode.isReleased,
                        isWatched = episode.isWatched,
                        voteCount = episode.voteCount,
                        voteAverage = episode.voteAverage,
                        dialogChangeWatchDateState = episode.dialogChangeWatchDate,
                        tagsDetails = episode.tags,
                        elementAlert = episode.hasDisapear,
                    ),
                    onClick = { navigateToEpisode(episode.id) },
                    onDateSelected = { date -> onAction(UpdateWatchDate(episode.id, date)) },
                    onWatchClick = CallbackInvoker(1, onAction, episode),
                    onFollowClick = { onAction(BaseActions.ChangeFavorite(episode.id)) }
                )
            }

        } else {
            // With no episode section, a status element shows the noEpisodes text instead.
            SearchVM(
                status = ManageStatus(
                    state = LocalConfig.placeholderImage,
                    nullStateString = languageLocal.status.noEpisodes
                )
            )
        }

        if (state.withGallery)
            CategoryGalleryScreen(
                state = state.gallery,
                categoryDetails = navigateToGallery
            )

        // Always drawn; here episodeDetails opens the local diagnostic dialog rather than
        // navigating to an episode.
        CategoryUpdateElement(
            state = state.updater,
            updatesDetails = { onAction(BaseActions.UpdatesDetails) },
            episodeDetails = { showDiagnostic.value = true }
        )
    }
}
