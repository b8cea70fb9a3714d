/*
 * Composables that render a person's details screen from a view model's result state.
 * PeopleDetailsScreen gets its view model through Hilt, collects its state flow and listens to its
 * one-off effect flow, which shows or hides the missing-API dialog or navigates up once the person
 * is removed. On success the data goes to PeopleDetailsContent, which draws optional dialogs, a
 * header and a stack of sections, most of them gated by a flag or a non-empty list. User actions
 * from the sections are routed back into the view model's onAction through adapter objects, while
 * navigation callbacks pass straight through.
 */
package peopledetails

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import app.common.BaseActions
import app.state.Result
import app.tvshows.setup.LanguageProvider
import app.browse.ui.CategoryInfoViewState
import app.browse.ui.CategoryScreen
import app.browse.ui.CategoryUpdateElement
import app.browse.ui.ShowLottieAnimation
import app.browse.ui.TransactionScreen
import app.browse.ui.categoryGallery
import app.browse.ui.showDeleteKeepDialog
import app.browse.ui.showDetails
import app.browse.ui.showDiagnosticDialog
import app.browse.ui.showSkeleton
import app.ui.components.ErrorView

@Composable
fun PeopleDetailsScreen(
    navigateToMovie: (movieId: Int) -> Unit,
    navigateToShow: (showId: Int) -> Unit,
    navigateToGallery: () -> Unit,
    navigateUp: () -> Unit,
) {
    // hiltViewModel scopes the view model to the nearest ViewModelStoreOwner, so recomposition and
    // configuration changes reuse the same instance and its state.
    val viewModel: PeopleDetailsViewModel = hiltViewModel()

    // Starting from Result.Loading makes the skeleton show until the flow emits its first value.
    val state by viewModel.state.collectAsState(initial = Result.Loading)
    // This visibility flag is driven only by view model events, not by the state flow, and
    // rememberSaveable keeps it set across configuration changes so an open dialog reappears.
    val showMissingApiDialog =
        rememberSaveable {
            mutableStateOf(false)
        }
    // Keying on Unit starts the collector once when the screen enters composition and keeps it
    // running across recompositions; it is cancelled when the screen leaves composition.
    LaunchedEffect(key1 = Unit) {
        viewModel.effectFlow.collect { event ->
            when (event) {
                is PeopleDetailsEvent.ShowDialogMissingApiElement -> showMissingApiDialog.value = event.show
                is PeopleDetailsEvent.PeopleRemoved -> navigateUp()
            }
        }
    }

    Column(modifier = Modifier.fillMaxSize()) {
        // The delegated state property cannot be smart cast, so it is copied into a local val,
        // which lets the Success branch read state.data.
        when (val state = state) {
            is Result.Loading -> showSkeleton(true)
            is Result.Error -> ErrorView(message = LanguageProvider.getLocalLanguage().errors.message)
            is Result.Success ->
                PeopleDetailsContent(
                    state = state.data,
                    showMissingApiDialog = showMissingApiDialog.value,
                    onAction = viewModel::onAction,
                    onNavigateToMovie = navigateToMovie,
                    onNavigateToShow = navigateToShow,
                    onNavigateToGallery = navigateToGallery,
                )
        }
    }
}

@Composable
fun PeopleDetailsContent(
    state: PeopleDetailsViewState,
    showMissingApiDialog: Boolean,
    onAction: (BaseActions) -> Unit,
    onNavigateToMovie: (movieId: Int) -> Unit,
    onNavigateToShow: (showId: Int) -> Unit,
    onNavigateToGallery: () -> Unit,
) {
    // Local saveable flag for the diagnostic dialog; CategoryUpdateElement and
    // showDiagnosticDialog both receive this same state holder through their adapters.
    val diagnosticDialog = rememberSaveable { mutableStateOf(false) }
    // The parent decides this flag from view model events, so the dialog stays independent of the
    // success data except for dialogHasDisapear.
    if (showMissingApiDialog) {
        showDeleteKeepDialog(
            hasDisapear = state.dialogHasDisapear,
            onItemClick = app.navigation.ItemClickLambda(1, onAction) as (Int) -> Unit,
            onDeleteAction = (::DeleteActionRunner)(onAction),
            onKillAction = (::ActionRunner)(onAction),
        )
    }
    if (diagnosticDialog.value) {
        showDiagnosticDialog(diagnostic = state.diagnostic, toggleAction = (::ToggleResetAction)(diagnosticDialog))
    }
    Box(modifier = Modifier.fillMaxSize()) {
        // Box draws children in declaration order, so the birthday animation is placed beneath the
        // details content and anchored to the bottom centre.
        if (state.isBirthday) {
            ShowLottieAnimation(modifier = Modifier.align(Alignment.BottomCenter))
        }
        // The trailing lambda supplies the body sections, which appear in the order they are
        // declared below.
        showDetails(
            header = state.header,
            onAction = (::ObjectDispatchAction)(onAction),
            addOnData = (::ValueDispatchAction)(onAction),
        ) {
            // The info block is built only when withInfo is set; its label and icon come from
            // LanguageProvider rather than from the person's data.
            if (state.withInfo) {
                TransactionScreen(
                    viewState =
                        CategoryInfoViewState(
                            label = LanguageProvider.getLocalLanguage().peopleDetails.label,
                            description = state.info.description,
                            voteCount = state.info.voteCount,
                            voteAverage = state.info.voteAverage,
                            watchDate = state.info.watchDate,
                            initialYearRelease = state.info.initialYearRelease,
                            initialReleaseDate = state.info.initialReleaseDate,
                            reviewCount = state.info.reviewCount,
                            rangeChangeWatch = state.info.rangeChangeWatch,
                            withVote = state.info.withVote,
                            withReview = state.info.withReview,
                            withChangeDate = state.info.withChangeDate,
                            listMainInfo = state.info.listMainInfo,
                            listGenres = state.info.listGenres,
                            listProductionCompagnies = state.info.listProductionCompagnies,
                            listProductionCountries = state.info.listProductionCountries,
                            listReleaseDates = state.info.listReleaseDates,
                        ),
                    icon = LanguageProvider.getLocalConfig().infoIcon,
                )
            }
            // Each of the four credit rows is skipped when its list is empty, so no title appears
            // without items. Movie rows get onNavigateToMovie and show rows get onNavigateToShow.
            if (state.knowForMovies.isNotEmpty()) {
                knownForMoviesRow(
                    title = state.knowForMovies,
                    onAction = (::NamedBoolLambda)(onAction),
                    onNavigateToMovie = onNavigateToMovie,
                )
            }
            if (state.incommingMovies.isNotEmpty()) {
                incomingMoviesRow(
                    title = state.incommingMovies,
                    onAction = (::NamedItemFactory)(onAction),
                    onNavigateToMovie = onNavigateToMovie,
                )
            }
            if (state.knowForShows.isNotEmpty()) {
                knownForShowsRow(
                    title = state.knowForShows,
                    onAction = (::KnownShowLambda)(onAction),
                    onNavigateToShow = onNavigateToShow,
                )
            }
            if (state.incommingShows.isNotEmpty()) {
                incomingShowsRow(
                    title = state.incommingShows,
                    onAction = (::IncomingShowLambda)(onAction),
                    onNavigateToShow = onNavigateToShow,
                )
            }
            if (state.withSocialMedia) {
                // Unlike the other adapters, this one receives the current view state along with
                // onAction.
                CategoryScreen(model = state.socialMedia, intent = (::IntPreferenceFlowBlock)(onAction, state))
            }
            // The gallery only previews images; opening the full gallery is left to the navigation
            // callback.
            if (state.withGallery) {
                categoryGallery(
                    images = state.gallery,
                    onNavigateToFullGallery = onNavigateToGallery,
                )
            }
            // The updater element is always shown, regardless of the other flags, and it can open
            // the diagnostic dialog through the shared flag.
            CategoryUpdateElement(
                config = state.updater,
                onAction = (::DefaultStateProvider)(onAction),
                onDiagnosticDialog = ::DiagnosticToggle.invoke(diagnosticDialog),
            )
        }
    }
}
