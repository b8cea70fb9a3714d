/*
 * Renders a TV show details page from view-model state that moves between loading, error and
 * success. TvShowDetailsScreen collects that state and a separate stream of one-off effects. The
 * effects either navigate back or set two dialog flags, which are passed with the loaded data to
 * TvShowDetailsContent. The content composable draws any open dialogs, then a ContentDetails
 * scaffold whose sections appear according to the state's show flags. User input goes back to the
 * view model as BaseActions, while navigation callbacks come straight from the caller.
 */
package app.tvshow.details

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import app.common.BaseActions
import app.db.queries.ActionRunner
import app.state.Result
import app.ui.components.ErrorView
import app.ui.components.CastSection
import app.ui.components.CollectionSection
import app.ui.components.ContentDetails
import app.ui.components.CustomListsDialog
import app.ui.components.DetailsFooter
import app.ui.components.DetailsHeader
import app.ui.components.ImagesSection
import app.browse.ui.LinksExtractor
import app.ui.components.LoadingIndicator
import app.ui.components.LoadingScreen
import app.ui.components.RecommendationsSection
import app.ui.components.TvShowDetailsDiagnostic
import app.ui.components.TvShowDetailsDialog
import app.ui.components.UserListsSection
import app.ui.components.VideosSection
import app.theme.AppTheme

@Composable
fun TvShowDetailsScreen(
    navigateToShow: (Int) -> Unit,
    navigateToSeason: (Int) -> Unit,
    navigateToEpisode: (Int) -> Unit,
    navigateToPeople: (Int) -> Unit,
    navigateToCompagnie: (Int, String) -> Unit,
    navigateToReviews: (String) -> Unit,
    navigateToCustomList: (Long, String) -> Unit,
    navigateToGallery: () -> Unit,
    navigateUp: () -> Unit,
) {

    val viewModel = hiltViewModel<TvShowDetailsViewModel>()
    // The initial value is Result.Loading, so the loading screen is shown until the state flow
    // emits its first value.
    val uiState by viewModel.state.collectAsState(Result.Loading)
    // These flags live in the screen, not in the view-model state, and only the effect collector
    // below changes them.
    var showCustomLists by remember { mutableStateOf(false) }
    var showMissing by remember { mutableStateOf(false) }

    // Handles the one-off effects emitted by the view model.
    LaunchedEffect(Unit) {
        // Because the effect is keyed on Unit, collection starts once when the screen enters
        // composition and is not restarted on recomposition.
        viewModel.effectFlow.collect {
            when (it) {
                is TvShowDetailsEffect.ShowRemoved -> navigateUp()
                is TvShowDetailsEffect.ShowDialogMissingApiElement -> showMissing = it.show
                is TvShowDetailsEffect.ShowDialogCustomLists -> showCustomLists = it.show
            }
        }
    }

    Column(modifier = Modifier.fillMaxSize()) {
        // Binding uiState to a local lets the Success branch smart-cast and read value.data, which
        // a delegated property cannot do.
        when (val value = uiState) {
            is Result.Error -> ErrorView(color = AppTheme.colors.error.content)
            is Result.Loading -> LoadingScreen()
            is Result.Success -> TvShowDetailsContent(
                state = value.data,
                showCustomLists = showCustomLists,
                showMissing = showMissing,
                onAction = viewModel::onAction,
                navigateToShow = navigateToShow,
                navigateToSeason = navigateToSeason,
                navigateToEpisode = { navigateToEpisode(it) },
                navigateToPeople = navigateToPeople,
                navigateToCompagnie = navigateToCompagnie,
                navigateToLink = { navigateToReviews(value.data.reviewsLink) },
                navigateToCustomList,
                navigateToGallery,
                navigateUp
            )
        }
    }
}

/**
 * Except for the diagnostic dialog flag and the extracted links, everything this composable shows
 * comes from its parameters.
 */
@Composable
fun TvShowDetailsContent(
    state: TvShowDetailsState,
    showCustomLists: Boolean,
    showMissing: Boolean,
    onAction: (BaseActions) -> Unit,
    navigateToShow: (Int) -> Unit,
    navigateToSeason: (Int) -> Unit,
    navigateToEpisode: (Int) -> Unit,
    navigateToPeople: (Int) -> Unit,
    navigateToCompagnie: (Int, String) -> Unit,
    navigateToLink: () -> Unit,
    navigateToCustomList: (Long, String) -> Unit,
    navigateToGallery: () -> Unit,
    navigateUp: () -> Unit,
) {

    val context = LocalContext.current

    // The dialog reports confirm, dismiss and cancel only as actions. Hiding it depends on a
    // ShowDialogMissingApiElement effect, since showMissing changes nowhere else. Wrapping each
    // lambda in remember(onAction) keeps the same callback instance as long as onAction is
    // unchanged.
    if (showMissing) TvShowDetailsDialog(
        value = state.dialog,
        onConfirm = remember(onAction) { { onAction(BaseActions.Confirm(it)) } },
        onDismiss = remember(onAction) { { onAction(BaseActions.Dismiss) } },
        onCancel = remember(onAction) { { onAction(BaseActions.Cancel) } }
    )

    // Unlike the dialogs driven by the view model, this flag is entirely local. The footer
    // callback sets it, and the dialog's own dismiss clears it.
    var showDialog by remember { mutableStateOf(false) }

    if (showDialog) TvShowDetailsDiagnostic(
        text = state.tags,
        onDismiss = { showDialog = false }
    )

    // Closing sends ManageCustomListsDialogEvent(false) instead of clearing the flag. The dialog
    // stays visible until a ShowDialogCustomLists effect updates showCustomLists.
    if (showCustomLists) CustomListsDialog(
        items = state.customLists,
        onSelect = remember(onAction) { { onAction(BaseActions.SelectList(it)) } },
        onCreate = remember(onAction) { { onAction(BaseActions.CreateList) } },
        onClose = remember(onAction) { { onAction(TvShowDetailsActions.ManageCustomListsDialogEvent(false)) } }
    )

    // Until the extractor's callback sets this list, it is empty, so a PlayVideo action sent
    // before then carries no links.
    var extractedLinks by remember { mutableStateOf(emptyList<String>()) }
    // The first video's key is used to look up playable links.
    state.videos.results.firstOrNull()?.key?.let { LinksExtractor(it) { links -> extractedLinks = links } }

    Box(modifier = Modifier.fillMaxSize()) {

        // This isLoading flag belongs to an already successful state and is separate from
        // Result.Loading. It adds a bottom-centred indicator without replacing the page.
        if (state.isLoading) {
            LoadingIndicator(modifier = Modifier.align(Alignment.BottomCenter))
        }

        // Favorite, watchlist, watched and share each send a single BaseAction. Delete instead
        // goes through an ActionRunner built with onAction.
        ContentDetails(
            item = state.content,
            onFavoriteClick = remember(onAction) { { onAction(BaseActions.ToggleFavorite) } },
            onWatchlistClick = remember(onAction) { { onAction(BaseActions.ToggleWatchlist) } },
            onWatchedClick = remember(onAction) { { onAction(BaseActions.ToggleWatched) } },
            onShareClick = remember(onAction) { { onAction(BaseActions.Share) } },
            onDeleteClick = remember(onAction) { { ActionRunner(3, onAction).invoke() } },
            navigateUp = navigateUp,
        ) {
            // The reviews click calls navigateToLink, which the screen bound to the loaded state's
            // reviewsLink.
            DetailsHeader(
                state.info,
                AppTheme.drawables.tvShow,
                onReviewsClick = navigateToLink,
                onCompanyClick = { id, name -> navigateToCompagnie(id, name) },
            )

            if (state.showVideos) {
                // Each play request carries the LocalContext context and the current
                // extractedLinks, read when the click happens.
                VideosSection(
                    state.videos,
                    { key, name -> onAction(BaseActions.PlayVideo(context, key, name, extractedLinks)) }
                )
            }

            // The overview fades in and out as state.showOverview changes, while the other
            // sections simply appear or vanish.
            AnimatedVisibility(
                visible = state.showOverview,
                enter = fadeIn(),
                exit = fadeOut(),
            ) {
                ShowOverview(state, onAction)
            }

            // Tapping a credit sends OpenCredit with id, name and job. The second callback
            // navigates to the person by id.
            if (state.showCast) {
                CastSection(
                    state.cast,
                    { id, name, job -> onAction(BaseActions.OpenCredit(id, name, job)) },
                    { navigateToPeople(it) }
                )
            }

            if (state.showSeasons) {
                // Marking a season watched or unwatched is sent as SetSeasonWatched, and a season
                // tap navigates by its id.
                ActionCard(
                    state.seasons,
                    navigateToSeason,
                    { season, watched -> onAction(BaseActions.SetSeasonWatched(season, watched)) }
                )
            }

            val lastEpisode = state.lastEpisode
            // The episode list shows when any of the three episodes exists. For example, if only
            // upcomingEpisode is set, SeasonList still appears and receives null for the last and
            // next episodes.
            if (lastEpisode != null || state.nextEpisode != null || state.upcomingEpisode != null) {
                SeasonList(
                    lastEpisode,
                    state.nextEpisode,
                    state.upcomingEpisode,
                    navigateToEpisode,
                    { season, episode, id, watched ->
                        onAction(BaseActions.SetEpisodeWatched(season, episode, id, watched))
                    }
                )
            }

            if (state.showUserLists) {
                UserListsSection(
                    state.userLists,
                    onListClick = { id, name -> navigateToCustomList(id, name) }
                )
            }

            if (state.showRecommendations) {
                // The watched action includes state.content as well as the recommended show's id,
                // so the view model knows which show the recommendation came from.
                RecommendationsSection(
                    state.recommendations,
                    { id, watched -> onAction(BaseActions.SetRecommendationWatched(state.content, id, watched)) },
                    navigateToShow
                )
            }

            if (state.showCollection) {
                // The collection action sends the whole state.collection object, not just an id.
                CollectionSection(
                    state.collection,
                    { onAction(BaseActions.OpenCollection(state.collection)) }
                )
            }

            if (state.showImages) {
                ImagesSection(state.images, navigateToGallery)
            }

            // Refresh is sent as an action. The second callback only opens the local diagnostic
            // dialog showing state.tags, so it is remembered without a key.
            DetailsFooter(
                state.footer,
                { onAction(BaseActions.Refresh) },
                remember { { showDialog = true } }
            )
        }
    }
}
