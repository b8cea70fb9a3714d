/*
 * Gives EpisodeScreen the names and call forms it uses for the episode view state, its actions,
 * texts and detail pieces. Extension properties rename view-state fields, BaseActions.Companion
 * extensions map each screen action to a concrete action object, and the composables forward to
 * app.browse.ui with adjusted arguments. DetailsScaffold lays out a fixed-height header above
 * padded sections, all inside one vertical scroll, and ContentDetails fills it for an episode with
 * the navigate-home option on.
 */
package app.media.screen

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.browse.ui.CategoryCreditsViewState
import app.browse.ui.CategoryGalleryViewState
import app.browse.ui.CategoryInfoViewState
import app.browse.ui.CategoryProvidersViewState
import app.browse.ui.CategoryUpdateElementViewState
import app.browse.ui.DialogState
import app.browse.ui.HeaderDetails
import app.browse.ui.HeaderDetailsViewState
import app.browse.ui.ProviderState
import app.common.BaseActions
import app.prefs.LanguageSettings
import app.release.text.AppStrings
import app.release.text.UiText
import app.strings.ErrorStrings
import app.strings.Strings
import app.tvshows.setup.ListenerEvent
import app.tvshows.setup.LanguageProvider

// The episode state under the names EpisodeScreen reads.
val EpisodeViewState.title: HeaderDetailsViewState get() = header
/**
 * Holds seasonId, which showDetails sets from the episode's tmdbSeasonId.
 */
val EpisodeViewState.seasonNumber: Int get() = seasonId
/**
 * These three flags are set by showDetails when the episode has providers, any credits, or media
 * respectively.
 */
val EpisodeViewState.showProviders: Boolean get() = withProviders
val EpisodeViewState.showCredits: Boolean get() = withCredits
val EpisodeViewState.showGallery: Boolean get() = withGallery
val EpisodeViewState.updateInfo: CategoryUpdateElementViewState get() = updater
/**
 * Exposes the providers list under the name the screen reads.
 */
val CategoryProvidersViewState.seasons: List<ProviderState> get() = listProviders

// The episode screen's actions under the names it sends them by.
val BaseActions.Companion.KeepElement: BaseActions get() = ManageDialogApiMissingElement(false)
/**
 * KeepElement and Delete send the same dialog action, differing only in its flag; DeleteElement
 * deletes the episode outright.
 */
val BaseActions.Companion.DeleteElement: BaseActions get() = DeleteEpisode
val BaseActions.Companion.Delete: BaseActions get() = ManageDialogApiMissingElement(true)
/**
 * Update refreshes the episode from TMDB; Watch adds or removes its watch date.
 */
val BaseActions.Companion.Update: BaseActions get() = ActualiseEpisode
val BaseActions.Companion.Watch: BaseActions get() = ToggleEpisodeWatch
/** The watch date picked in the info section (epoch ms). */
fun BaseActions.Companion.Rate(date: Long): BaseActions = UpdateWatchDate(date)
/**
 * Qualified so the call builds the FollowPeople class of this package instead of re-entering this
 * same-named extension.
 */
fun BaseActions.Companion.FollowPeople(tmdbId: Int, name: String, currentFollowState: Boolean): BaseActions =
    app.media.screen.FollowPeople(tmdbId, name, currentFollowState)

/** Opens the provider: its direct link when the provider page gave one for this name, else the page; tracked as GoToProvider. */
fun BaseActions.Companion.OpenProvider(context: Context, name: String, link: String, links: List<Pair<String, String>>): BaseActions {
    // A pair whose first item equals name wins, the first such pair if several match; e.g. name A
    // with links [(A, u1), (A, u2)] opens u1, and with no match the page link is used.
    val url = links.firstOrNull { it.first == name }?.second ?: link
    // runCatching drops any failure to start the activity, and NEW_TASK lets a non-activity
    // context launch it; the tracking action below is returned either way.
    runCatching { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
    return GoToProvider(name)
}

// The texts read through the language enum: the table LanguageContent provides for it.
private val LanguageSettings.Language.strings: Strings get() = if (this == LanguageSettings.Language.FRENCH) AppStrings.resources else UiText.strings
/**
 * French reads AppStrings.resources and every other language reads UiText.strings, through the
 * private strings property above.
 */
val LanguageSettings.Language.error: ErrorStrings get() = strings.error
val ErrorStrings.message: String get() = getDetails
class DeleteNames(val label: String, val message: String)
/**
 * Label and message are the title and description of the dialog shown when the element has gone
 * from the API.
 */
val LanguageSettings.Language.delete: DeleteNames
    get() = DeleteNames(strings.dialog.elementHasDisapearFromApiTitle, strings.dialog.elementHasDisapearFromApiDescription)
/**
 * Returns the event itself.
 */
val ListenerEvent.current: ListenerEvent get() = this

// The details pieces in the forms EpisodeScreen calls.
@Composable
fun SkeletonTransactionInfo() = app.browse.ui.showSkeleton()

/**
 * Dismissing the dialog counts as keeping the element; the state is copied with canBeReplaced and
 * withList turned off before it is shown.
 */
@Composable
fun DeleteKeepDialogMarkWatched(deleteKeepDialogState: DialogState, errorDialog: List<String>, onDismiss: () -> Unit, onConfirm: () -> Unit) =
    app.browse.ui.showDeleteKeepDialog(viewState = deleteKeepDialogState.copy(canBeReplaced = false, withList = false),
        actionDelete = onConfirm, actionKeep = onDismiss)

@Composable
fun showDiagnosticDialog(diagnostic: List<Pair<String, String>>, onDismiss: () -> Unit) =
    app.browse.ui.showDiagnosticDialog(diagnostic, onDismiss)

/** Reads the provider page at [title] (a link) for the providers' direct links. */
@Composable
fun SectionTitle(onTagsLoaded: (List<Pair<String, String>>) -> Unit, title: String) =
    app.browse.ui.extractLinks(title, onTagsLoaded)

/** The header (watch option, delete when TMDB lost the episode, the season as its home) above the sections. */
@Composable
fun ContentDetails(
    title: HeaderDetailsViewState, onWatch: () -> Unit, onDelete: () -> Unit, onNavigateToParent: () -> Unit,
    navigateUp: () -> Unit, content: @Composable ColumnScope.() -> Unit,
) = DetailsScaffold(title.copy(withNavigateHome = true), navigateUp = navigateUp, onHome = onNavigateToParent, onWatch = onWatch,
    onDelete = onDelete, content = content)

/** A details screen: the header with every option its state turns on, above the scrolling sections. */
@Composable
fun DetailsScaffold(
    header: HeaderDetailsViewState, navigateUp: () -> Unit, onHome: () -> Unit = {}, onLists: () -> Unit = {},
    onFollow: () -> Unit = {}, onWatch: () -> Unit = {}, onFavorite: () -> Unit = {}, onDelete: () -> Unit = {},
    onShare: (() -> Unit)? = null, content: @Composable ColumnScope.() -> Unit,
) = Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
    // The Box stacks the share button over the top-end corner of the header.
    Box {
        // Options one to five map to home, lists, follow, watch and favorite, and the primary
        // click deletes; options six, seven and the secondary click do nothing.
        HeaderDetails(
            modifier = Modifier.fillMaxWidth().height(260.dp), viewState = header, onBackPressed = navigateUp,
            onOptionOneClick = onHome, onOptionTwoClick = onLists, onOptionThreeClick = onFollow, onOptionFourClick = onWatch,
            onOptionFiveClick = onFavorite, onOptionSixClick = {}, onOptionSevenClick = {}, onPrimaryClick = onDelete, onSecondaryClick = {},
        )
        // statusBarsPadding keeps the button below the status bar inset.
        if (onShare != null) TextButton(onClick = onShare, modifier = Modifier.align(Alignment.TopEnd).statusBarsPadding()) { Text("share") }
    }
    // Sections get 16dp side padding and 8dp gaps; they move with the outer scroll rather than
    // scrolling on their own.
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) { content() }
}

@Composable
fun TagList(providers: CategoryProvidersViewState, onProviderClick: (String, String) -> Unit) =
    app.browse.ui.showCategories(providers, onProviderClick)

@Composable
fun CreditsScreen(credits: CategoryCreditsViewState, onFollow: (Int, String, Boolean) -> Unit, onPeopleClick: (Int) -> Unit) =
    app.browse.ui.CreditsScreen(credits, onFollow, onPeopleClick)

@Composable
fun CategoryGalleryScreen(gallery: CategoryGalleryViewState, onSeeAll: () -> Unit) =
    app.browse.ui.categoryGallery(gallery, onSeeAll)

@Composable
fun CategoryUpdateElement(updateInfo: CategoryUpdateElementViewState, onUpdate: () -> Unit, onShowDiagnostic: () -> Unit) =
    app.browse.ui.CategoryUpdateElement(updateInfo, onUpdate, onShowDiagnostic)
