/*
 * Renders the episode screen from EpisodeViewModel, showing a skeleton, an error view or
 * EpisodeContent depending on the Result. EpisodeScreen collects the view model's state and its
 * one-shot effects; an effect either sets the delete/keep dialog flag or navigates up once the
 * episode is removed. EpisodeContent turns most user gestures into BaseActions values sent through
 * onAction. Navigation to people, the season, the gallery and back calls the given lambdas
 * directly. It also keeps local UI state: whether the diagnostic dialog is open, and the tags
 * reported by SectionTitle, which are attached to provider clicks.
 */
package app.media.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.runtime.collectAsState
import app.media.screen.CategoryGalleryScreen
import app.browse.ui.CategoryUpdateElement
import app.browse.ui.ContentDetails
import app.browse.ui.CreditsScreen
import app.media.screen.DeleteKeepDialogMarkWatched
import app.browse.ui.TransactionScreen
import app.media.screen.SkeletonTransactionInfo
import app.media.screen.TagList
import app.browse.ui.showDiagnosticDialog
import app.common.BaseActions
import app.state.Result
import app.ui.error.ErrorView
import app.media.screen.SectionTitle
import app.tvshows.setup.LanguageProvider

/**
 * Point d'entrée de l'écran de l'épisode.
 * Gère l'écoute des effets de navigation et l'état de chargement initial.
 *
 * @param navigateToPeople Navigation vers la page d'un acteur/personnalité.
 * @param navigateToSeason Navigation vers la page de la saison parente.
 * @param navigateToGallery Navigation vers la galerie globale des images.
 * @param navigateUp Retour en arrière si l'épisode n'existe plus.
 */
@Composable
fun EpisodeScreen(
    navigateToPeople: (Int) -> Unit,
    navigateToSeason: (Int) -> Unit,
    navigateToGallery: () -> Unit,
    navigateUp: () -> Unit,
) {
    // Injection
    val viewModel = hiltViewModel<EpisodeViewModel>()
    // The initial value Result.Loading makes the skeleton show before the view model emits
    // anything.
    val state by viewModel.state.collectAsState(Result.Loading)

    // Saveable, so an open dialog is shown again after the activity is recreated.
    var dialogHasDisappeared by rememberSaveable { mutableStateOf(false) }

    // Keyed on Unit, so collection starts once when the screen enters composition and is not
    // restarted on recomposition.
    LaunchedEffect(Unit) {
        viewModel.effectFlow.collect { effect ->
            when (effect) {
                is EpisodeEffect.ShowDialogMissingApiElement -> {
                    // The flag takes the effect's own value, so the same effect type can both open
                    // and close the dialog.
                    dialogHasDisappeared = effect.show
                }

                is EpisodeEffect.EpisodeRemoved -> navigateUp()
            }
        }
    }

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Copies the delegated state into a local value so the smart casts in the branches work.
        when (val result = state) {
            is Result.Loading -> SkeletonTransactionInfo()
            is Result.Error -> ErrorView(message = LanguageProvider.languageLocal.current.error.message)
            is Result.Success -> EpisodeContent(
                state = result.data,
                dialogHasDisappeared = dialogHasDisappeared,
                onAction = viewModel::onAction,
                navigateToPeople = navigateToPeople,
                navigateToSeason = navigateToSeason,
                navigateToGallery = navigateToGallery,
                navigateUp = navigateUp
            )
        }
    }
}

/**
 * Gère l'affichage de l'interface utilisateur (UI) et la réaction aux interactions.
 *
 * @param dialogHasDisappeared Si `true`, affiche une alerte.
 * @param onAction Envoi les actions de l'utilisateur au ViewModel.
 * @param navigateToPeople Action de navigation.
 * @param navigateToGallery Action de navigation.
 * @param navigateToSeason Action de navigation.
 * @param navigateUp Action de navigation.
 */
@Composable
fun EpisodeContent(
    state: EpisodeViewState,
    dialogHasDisappeared: Boolean,
    onAction: (BaseActions) -> Unit,
    navigateToPeople: (Int) -> Unit,
    navigateToSeason: (Int) -> Unit,
    navigateToGallery: () -> Unit,
    navigateUp: () -> Unit
) {
    val context = LocalContext.current
    // Despite its name, this only controls the diagnostic dialog: CategoryUpdateElement sets it to
    // true and dismissing the dialog sets it to false.
    var loadingState by rememberSaveable { mutableStateOf(false) }
    // Plain remember, so the tags are lost on recreation and stay empty until SectionTitle calls
    // onTagsLoaded again. Provider clicks made before that send an empty list.
    var tags by remember { mutableStateOf(listOf<Pair<String, String>>()) }
    // The dialog's content comes from the view state, while whether it is shown comes from the
    // effect-driven flag.
    val deleteDialog = state.dialogHasDisapear

    // Used by onNavigateToParent, which passes state.seasonNumber as the Int argument.
    val childSeasonNavigationAction = navigateToSeason

    /* ----------- Dialog ----------- */
    if (dialogHasDisappeared) {
        // Dismissing sends KeepElement and confirming sends DeleteElement; neither callback resets
        // the visibility flag here.
        DeleteKeepDialogMarkWatched(
            deleteKeepDialogState = deleteDialog,
            errorDialog = listOf(
                LanguageProvider.languageLocal.current.delete.label,
                LanguageProvider.languageLocal.current.delete.message
            ),
            onDismiss = { onAction(BaseActions.KeepElement) },
            onConfirm = { onAction(BaseActions.DeleteElement) }
        )
    }

    /* ----------- Diagnostic dialog ----------- */
    if (loadingState) {
        showDiagnosticDialog(
            diagnostic = state.diagnostic,
            onDismiss = { loadingState = false }
        )
    }

    /* ----------- Tags of the first provider ------------ */

    state.providers.seasons.firstOrNull()?.link?.let { seasonKey ->
        SectionTitle(
            onTagsLoaded = { tags = it },
            title = seasonKey
        )
    }

    /* ----------- Episode UI structure ------------ */

    ContentDetails(
        title = state.title,
        onWatch = { onAction(BaseActions.Watch) },
        onDelete = { onAction(BaseActions.Delete) },
        onNavigateToParent = { childSeasonNavigationAction(state.seasonNumber) },
        navigateUp = navigateUp
    ) {
        // Each rating change is forwarded as a Rate action with the new value.
        TransactionScreen(
            viewState = state.info,
            icon = LanguageProvider.imagesLocal.current.placeholder,
            onRangeChange = { onAction(BaseActions.Rate(it)) }
        )

        if (state.showProviders) {
            // Each click carries the current context and whatever tags have been loaded by then.
            TagList(
                providers = state.providers,
                onProviderClick = { providerName, providerLink ->
                    onAction(BaseActions.OpenProvider(context, providerName, providerLink, tags))
                }
            )
        }

        if (state.showCredits) {
            // The follow flag is passed on unchanged inside the FollowPeople action.
            CreditsScreen(
                credits = state.credits,
                onFollow = { personId, personName, follow ->
                    onAction(BaseActions.FollowPeople(personId, personName, follow))
                },
                onPeopleClick = { navigateToPeople(it) }
            )
        }

        if (state.showGallery) {
            // "See all" navigates directly and does not go through the view model.
            CategoryGalleryScreen(
                gallery = state.gallery,
                onSeeAll = navigateToGallery
            )
        }

        // Unlike the sections above, this block is not gated by a show flag. Its diagnostic
        // callback only opens the local dialog.
        CategoryUpdateElement(
            updateInfo = state.updateInfo,
            onUpdate = { onAction(BaseActions.Update) },
            onShowDiagnostic = { loadingState = true }
        )
    }
}
