/*
 * Shows a movie's details: MovieDetailsScreen collects a Result from a Hilt-provided view model
 * and shows a skeleton, an error view or MovieDetailsContent. One-shot effects from the view model
 * set two remembered dialog flags or navigate back. MovieDetailsContent shows sections gated by
 * the state's flags and sends every user event to the view model through onAction, while
 * navigation callbacks pass straight through. The delete/keep and custom-list dialog flags live in
 * the outer composable, and the diagnostic flag and extracted links live in the content.
 */
package app.movies.details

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
import app.browse.ui.CategoryScreen
import app.browse.ui.ChooseCustomListDialog
import app.browse.ui.CollectionScreen
import app.browse.ui.ContentDetails
import app.browse.ui.CreditsScreen
import app.movies.details.LinksExtractor
import app.movies.details.RecommendationsScreen
import app.movies.details.ShowLottieAnimation
import app.browse.ui.TransactionScreen
import app.browse.ui.CategoryUpdateElement
import app.browse.ui.categoryGallery
import app.browse.ui.extractLinks
import app.browse.ui.showCategories
import app.browse.ui.showDeleteKeepDialog
import app.browse.ui.showDiagnosticDialog
import app.browse.ui.showSkeleton
import app.common.BaseActions
import app.state.Result
import app.ui.components.ErrorView
import app.tvshows.setup.getLocalConfig
import app.tvshows.setup.getLocalLanguage

@Composable
fun MovieDetailsScreen(
    navigateToMovie: (movieId: Int) -> Unit,
    navigateToPeople: (people: Int) -> Unit,
    navigateToCompagnie: (compagnie: Int, backdrop: String) -> Unit,
    navigateToCollection: (collectionId: Int) -> Unit,
    navigateToReviews: (reviews: String) -> Unit,
    navigateToCustomList: (listId: Long, customList: String) -> Unit,
    navigateToGallery: () -> Unit,
    navigateUp: () -> Unit
) {
    // hiltViewModel returns the instance held by the current ViewModelStoreOwner, so recomposition
    // reuses the same view model and state.
    val viewModel: MovieDetailsViewModel = hiltViewModel()

    // Result.Loading is the initial value, so the skeleton shows until the state flow first emits.
    val uiState: Result<MovieDetailsViewState> by viewModel.state.collectAsState(Result.Loading)

    // In the shown code this flag changes only in the effect collector below; remember keeps it
    // across recompositions but not across configuration changes.
    var openDeleteKeep by remember { mutableStateOf(false) }

    var openCustomLists by remember { mutableStateOf(false) }

    // Keyed on Unit, the collector starts once when the screen enters composition and is cancelled
    // when it leaves.
    LaunchedEffect(Unit) {
        viewModel.effectFlow.collect {
            when(it) {
                is ShowDeleteKeepDialogEffect -> openDeleteKeep = it.show
                is ShowCustomListDialogEffect -> openCustomLists = it.show
                is BackEffect -> navigateUp()
            }
        }
    }

    Column(modifier = Modifier.fillMaxSize()) {
        // The delegated uiState is copied into a local val because a delegated property cannot be
        // smart-cast in the branches.
        when (val result = uiState) {
            is Result.Loading -> {
                showSkeleton()
            }

            is Result.Error -> {
                // The error's details are not shown; the text comes from the local language's
                // default error message.
                ErrorView(
                    errorMessage = getLocalLanguage().errors.defaultMessage
                )
            }

            is Result.Success -> {
                // The reviews callback is wrapped here so the content passes no argument; a null
                // header label is sent as orEmpty() of it.
                MovieDetailsContent(
                    state = result.data,
                    openDeleteKeep = openDeleteKeep,
                    openCustomLists = openCustomLists,
                    onAction = viewModel::onAction,
                    navigateToMovie = navigateToMovie,
                    navigateToPeople = navigateToPeople,
                    navigateToCompagnie = navigateToCompagnie,
                    navigateToCollection = navigateToCollection,
                    navigateToCustomList = navigateToCustomList,
                    navigateToReviews = { navigateToReviews(result.data.header.label.orEmpty()) },
                    navigateToGallery = navigateToGallery,
                    navigateUp = navigateUp
                )
            }
        }
    }
}

/**
 * Renders a loaded state and holds no view model, so any change to the data must come back through
 * onAction.
 */
@Composable
fun MovieDetailsContent(
    state: MovieDetailsViewState,
    openDeleteKeep: Boolean,
    openCustomLists: Boolean,
    onAction: (BaseActions) -> Unit,
    navigateToMovie: (movieId: Int) -> Unit,
    navigateToPeople: (people: Int) -> Unit,
    navigateToCompagnie: (compagnie: Int, backdrop: String) -> Unit,
    navigateToCollection: (collectionId: Int) -> Unit,
    navigateToCustomList: (listId: Long, customList: String) -> Unit,
    navigateToReviews: () -> Unit,
    navigateToGallery: () -> Unit,
    navigateUp: () -> Unit
) {
    val mContext = LocalContext.current

    // The diagnostic dialog is local UI state: the update element opens it and the dialog's
    // dismiss callback closes it.
    var openDiagonistic by remember { mutableStateOf(false) }

    // Filled by the extractLinks callback and forwarded with OpenProvider, so it may still be
    // empty when a provider is opened early.
    var title by remember { mutableStateOf(emptyList<LinksExtractor?>()) }

    // The dialog is recomposed while the flag holds and closes only when the view model emits
    // ShowDeleteKeepDialogEffect with show false.
    if (openDeleteKeep) state.dialogHasDisapear.showDeleteKeepDialog(
        onSelect = { onAction(it) },
        onKeep = { onAction(MovieDetailsActions.Keep) },
        onDelete = { onAction(MovieDetailsActions.Delete) }
    )

    if (openDiagonistic) state.diagnostic.showDiagnosticDialog { openDiagonistic = false }

    // The positional lambdas handle, in order, a chosen list, creating a list and dismissing the
    // dialog.
    if (openCustomLists) ChooseCustomListDialog(state,
        { onAction(it) },
        { onAction(MovieDetailsActions.CreateCustomList) },
        { onAction(MovieDetailsActions.DismissCustomLists) }
    )

    // Links of the first provider entry are extracted into the local list
    state.categories.items.firstOrNull()?.url?.extractLinks { title = it }

    // Box children draw in order, so the loading animation sits beneath ContentDetails.
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        // This flag is separate from Result.Loading, so progress can show while loaded content is
        // on screen.
        if (state.isLoading)
            ShowLottieAnimation(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
            )

        // Header buttons map to actions; delete sends ManageDialogMissingApiElement(true) instead
        // of a MovieDetailsActions member.
        ContentDetails(
            header = state.header,
            onFavoriteClick = { onAction(MovieDetailsActions.ToggleFavorite) },
            onWatchlistClick = { onAction(MovieDetailsActions.ToggleWatchlist) },
            onWatchedClick = { onAction(MovieDetailsActions.ToggleWatched) },
            onAddToListClick = { onAction(MovieDetailsActions.ShowCustomLists) },
            onShareClick = { onAction(MovieDetailsActions.Share) },
            onDeleteClick = { onAction(ManageDialogMissingApiElement(true)) },
            navigateUp = navigateUp
        ) {
            // Dismissing this element leads to the reviews screen through the wrapped callback.
            app.browse.ui.TransactionScreen(state.info,
                icon = getLocalConfig().infoIcon,
                onRangeChange = { onAction(MovieDetailsActions.WatchDate(it)) },
                onDismiss = navigateToReviews,
                onItemSelected = { id, backdrop -> navigateToCompagnie(id, backdrop) }
            )
            if ( state.hasCategories )
                state.categories.showCategories(
                    onAction = { name, link ->
                        onAction(MovieDetailsActions.OpenProvider(mContext, name, link, title))
                    }
                )
            // The review block fades in and out as withYourReview changes, not on every
            // recomposition.
            AnimatedVisibility(
                visible = state.withYourReview,
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                // AnimatedVisibilityContent returns a lambda that is invoked with the
                // AnimatedVisibilityScope receiver.
                AnimatedVisibilityContent({ onAction(it) }, state).invoke(this)
            }
            if (state.hasCredits)
                // A person's favourite toggle goes to the view model, while a tap navigates
                // directly.
                CreditsScreen(state.credits,
                    onAction = { id, name, isFavorite ->
                        onAction(MovieDetailsActions.PersonFavorite(id, name, isFavorite))
                    },
                    navigateToPeople = { navigateToPeople(it) }
                )
            if (state.hasCollection)
                CollectionScreen(state.lists,
                    onMovieClick = { navigateToCollection(it) },
                    onCustomListClick = { listId, name -> navigateToCustomList(listId, name) }
                )

            if (state.hasRecommendations)
                // Recommendation carries the whole current state with the id, so the view model
                // can build the update from it.
                state.recommendations.RecommendationsScreen(
                    onItemClick = { id, isFavorite ->
                        onAction(MovieDetailsActions.Recommendation(state, id, isFavorite))
                    },
                    navigateToMovie = navigateToMovie
                )

            // hasCategory is a different flag from hasCategories and gates the socialMedia
            // section.
            if ( state.hasCategory )
                CategoryScreen(state.socialMedia,
                    onAction = { onAction(MovieDetailsActions.ShowMore(state)) }
                )
            if (state.hasGallery)
                state.gallery.categoryGallery(
                    navigateToGallery = navigateToGallery
                )
            // The update element is always shown; its diagnostic button only sets the local flag.
            CategoryUpdateElement(state.updater,
                onUpdate = { onAction(MovieDetailsActions.Update) },
                onDiagnostic = { openDiagonistic = true }
            )
        }
    }
}
