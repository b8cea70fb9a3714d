/*
 * Adapts the movie details screen to the shared app.browse.ui components and to the view model's
 * action and state types, so the screen can use its own names for all of them. Type aliases rename
 * the effects. MovieDetailsActions turns each tap into the BaseActions value the view model
 * handles. Extension properties expose the state's with* flags and fields under the names the
 * screen reads. The composables mostly forward to the app.browse.ui versions, reordering or
 * renaming parameters on the way. Only the recommendations row is drawn here.
 */
package app.movies.details

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import app.browse.ui.followIcon
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.browse.ui.CategoryCreditsViewState
import app.browse.ui.CategoryGalleryViewState
import app.browse.ui.CategoryListsViewState
import app.browse.ui.CategoryProvidersViewState
import app.browse.ui.CategorySocialViewState
import app.browse.ui.CategoryUpdateElementViewState
import app.browse.ui.DialogState
import app.browse.ui.HeaderDetailsViewState
import app.browse.ui.ProviderState
import app.browse.ui.RecommendationsViewState
import app.common.AnalyticsSelectContent
import app.common.BaseActions
import app.media.screen.DetailsScaffold
import app.media.screen.OpenProvider
import app.strings.ErrorStrings
import app.strings.Strings
import app.tvshows.setup.ListenerEvent

// The effects under the names the screen reads them by.
typealias ShowDeleteKeepDialogEffect = ShowDialogMissingApiElement
/**
 * ShowDialogCustomLists carries an open flag. ActionLambda sends it with false to close the dialog
 * once the lists are saved.
 */
typealias ShowCustomListDialogEffect = ShowDialogCustomLists
/** Sent once the movie is deleted: the screen goes back. */
typealias BackEffect = DismissDialogEffect

/** The screen's actions under the names it sends them by. */
object MovieDetailsActions {
    /**
     * Every member is a getter. The parameterised actions are rebuilt on each read; the object
     * actions always return the same instance.
     */
    val ToggleFavorite: BaseActions get() = FavoriteMovie
    val ToggleWatchlist: BaseActions get() = FollowMovieAction
    val ToggleWatched: BaseActions get() = WatchMovie
    /**
     * The flag opens (true) or closes (false) the custom-lists dialog.
     */
    val ShowCustomLists: BaseActions get() = ManageDialogCustomLists(true)
    val DismissCustomLists: BaseActions get() = ManageDialogCustomLists(false)
    /** The custom-lists dialog's validate button. */
    val CreateCustomList: BaseActions get() = ConfirmCustomListsAction
    /**
     * Keep only hides the removed-from-TMDB dialog. Delete runs the delete task, whose success
     * handler StateMapper hides that dialog and then sends BackEffect.
     */
    val Keep: BaseActions get() = ManageDialogMissingApiElement(false)
    val Delete: BaseActions get() = DeleteAction
    val Update: BaseActions get() = ActualiseAction
    /** The header's share button: the system share sheet. */
    val Share: BaseActions get() = ShareMovie
    /**
     * The action it returns is GoToProvider, which carries only the provider's name.
     */
    fun OpenProvider(context: Context, name: String, link: String, links: List<Pair<String, String>?>): BaseActions =
        BaseActions.OpenProvider(context, name, link, links.filterNotNull()).let { GoToProvider(name) }
    /**
     * isFollow is the person's current follow state. While the task runs, FollowPeopleState shows
     * the person as downloading.
     */
    fun PersonFavorite(tmdbId: Int, name: String, isFollow: Boolean): BaseActions = FollowPeople(tmdbId, name, isFollow)
    /**
     * The name is looked up by tmdbId in the recommendations shown. If no entry matches, the name
     * is empty: for id 42 not in the row, the action is FollowRecommandation(42, "", isFollow).
     */
    fun Recommendation(state: MovieDetailsViewState, tmdbId: Int, isFollow: Boolean): BaseActions =
        FollowRecommandation(tmdbId, state.recommandations.listRecommandations.firstOrNull { it.tmdbId == tmdbId }?.name.orEmpty(), isFollow)
    /** A social link opened. */
    fun ShowMore(state: MovieDetailsViewState): BaseActions = AnalyticsSelectContent("redirect", state.info.label, "social_media")
    /** A replacement picked in the removed-from-TMDB dialog. */
    fun Replace(tmdbId: Int): BaseActions = ReplaceMovie(tmdbId)
    /** The watch date picked (epoch ms). */
    fun WatchDate(date: Long): BaseActions = UpdateWatchDateAction(date)
}

// The state under the names the screen reads.
val MovieDetailsViewState.categories: CategoryProvidersViewState get() = providers
/**
 * The screen's "categories" are the providers section, so this flag gates that section.
 */
val MovieDetailsViewState.hasCategories: Boolean get() = withProviders
/** A shown state is loaded; loading shows as the skeleton (Result.Loading). */
val MovieDetailsViewState.isLoading: Boolean get() = false
/**
 * These flags each read one of the state's with* switches; hasCollection covers the lists section
 * and hasCategory covers the social-media section.
 */
val MovieDetailsViewState.hasCredits: Boolean get() = withCredits
val MovieDetailsViewState.hasCollection: Boolean get() = withLists
val MovieDetailsViewState.hasRecommendations: Boolean get() = withRecommandations
val MovieDetailsViewState.recommendations: RecommendationsViewState get() = recommandations
val MovieDetailsViewState.hasCategory: Boolean get() = withSocialMedia
val MovieDetailsViewState.hasGallery: Boolean get() = withGallery
val CategoryProvidersViewState.items: List<ProviderState> get() = listProviders
/**
 * The link may be null.
 */
val ProviderState.url: String? get() = link
typealias LinksExtractor = Pair<String, String>
val Strings.errors: ErrorStrings get() = error
/**
 * The default error text is the strings' getDetails entry.
 */
val ErrorStrings.defaultMessage: String get() = getDetails

// The pieces in the forms the screen calls.
@Composable
fun String.extractLinks(onLinksExtracted: (List<Pair<String, String>>) -> Unit) = app.browse.ui.extractLinks(this, onLinksExtracted)

/**
 * Draws a 48 dp circular progress indicator, with the size added after the caller's modifier.
 */
@Composable
fun ShowLottieAnimation(modifier: Modifier) = CircularProgressIndicator(modifier.size(48.dp))

/**
 * A candidate picked in the dialog becomes Replace(tmdbId), the ReplaceMovie action; keep and
 * delete pass through unchanged.
 */
@Composable
fun DialogState.showDeleteKeepDialog(onSelect: (BaseActions) -> Unit, onKeep: () -> Unit, onDelete: () -> Unit) =
    app.browse.ui.showDeleteKeepDialog(viewState = this, onItemClick = { onSelect(MovieDetailsActions.Replace(it)) }, actionDelete = onDelete, actionKeep = onKeep)

@Composable
fun List<Pair<String, String>>.showDiagnosticDialog(onDismiss: () -> Unit) = app.browse.ui.showDiagnosticDialog(this, onDismiss)

/** The user's custom lists, a tap selecting or unselecting one; validate stores the selection. */
@Composable
fun ChooseCustomListDialog(state: MovieDetailsViewState, onSelect: (BaseActions) -> Unit, onConfirm: () -> Unit, onDismiss: () -> Unit) =
    app.browse.ui.ChooseCustomListDialog(state.customLists, actionSelectList = { id -> onSelect(ManageCustomListsAction(id)) }, actionConfirm = onConfirm, actionDismiss = onDismiss)

/**
 * Maps the screen's button names onto DetailsScaffold's: watchlist becomes onFollow, watched
 * becomes onWatch and add-to-list becomes onLists.
 */
@Composable
fun ContentDetails(
    header: HeaderDetailsViewState, onFavoriteClick: () -> Unit, onWatchlistClick: () -> Unit, onWatchedClick: () -> Unit,
    onAddToListClick: () -> Unit, onShareClick: () -> Unit, onDeleteClick: () -> Unit, navigateUp: () -> Unit, content: @Composable ColumnScope.() -> Unit,
) = DetailsScaffold(header, navigateUp = navigateUp, onLists = onAddToListClick, onFollow = onWatchlistClick, onWatch = onWatchedClick,
    onFavorite = onFavoriteClick, onDelete = onDeleteClick, onShare = onShareClick, content = content)

@Composable
fun CategoryProvidersViewState.showCategories(onAction: (String, String) -> Unit) = app.browse.ui.showCategories(this, onAction)

/**
 * onAction takes (tmdbId, name, isFollow), the same arguments MovieDetailsActions.PersonFavorite
 * takes.
 */
@Composable
fun CreditsScreen(credits: CategoryCreditsViewState, onAction: (Int, String, Boolean) -> Unit, navigateToPeople: (Int) -> Unit) =
    app.browse.ui.CreditsScreen(credits, onAction, navigateToPeople)

/** The movie's collection (a tap opens it) and the custom lists holding it (a tap opens the list). */
@Composable
fun CollectionScreen(lists: CategoryListsViewState, onMovieClick: (Int) -> Unit, onCustomListClick: (Long, String) -> Unit) =
    app.browse.ui.CollectionScreen(lists, onCustomListClick = onMovieClick, onAction = { id, name -> onCustomListClick(id.toLong(), name) })

/** The recommended movies in a row: a tap opens one, its button follows or unfollows it. */
@Composable
fun RecommendationsViewState.RecommendationsScreen(onItemClick: (Int, Boolean) -> Unit, navigateToMovie: (Int) -> Unit) =
    app.browse.ui.CategoryContainer(title = app.tvshows.setup.getLocalLanguage().category.recommandations, count = listRecommandations.size) {
        // Items are 8 dp apart in a horizontal row.
        androidx.compose.foundation.lazy.LazyRow(horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(8.dp)) {
            // Items are read by index and given no keys.
            items(listRecommandations.size) { i ->
                val item = listRecommandations[i]
                // Each card is fixed at 140 by 150 dp. A tap anywhere on the card opens the movie.
                androidx.compose.foundation.layout.Column(Modifier.size(width = 140.dp, height = 150.dp)
                    .then(Modifier.clickable { navigateToMovie(item.tmdbId) })) {
                    // The top 80 dp of the card shows the backdrop image, not the poster.
                    app.ui.components.asyncImage(modifier = Modifier.size(width = 140.dp, height = 80.dp), imageUrl = item.backgroundUrl)
                    androidx.compose.material3.Text(item.name, maxLines = 1)
                    // The button is disabled while the item is downloading, so a follow task
                    // cannot be started twice. It passes the item's current follow state, which
                    // the handler toggles.
                    androidx.compose.material3.TextButton(enabled = !item.isDownloading, onClick = { onItemClick(item.tmdbId, item.isFollow) }) {
                        // The config chooses the icon for the follow state; the icon has no
                        // content description.
                        androidx.compose.material3.Icon(androidx.compose.ui.res.painterResource(app.tvshows.setup.getLocalConfig().followIcon(item.isFollow)), null)
                    }
                }
            }
        }
    }

/**
 * The social section's callback takes no arguments. MovieDetailsActions.ShowMore builds the
 * analytics event for it from the state.
 */
@Composable
fun CategoryScreen(social: CategorySocialViewState, onAction: () -> Unit) = app.browse.ui.CategoryScreen(social, onAction)

@Composable
fun CategoryGalleryViewState.categoryGallery(navigateToGallery: () -> Unit) = app.browse.ui.categoryGallery(this, navigateToGallery)

/**
 * Forwards the update and diagnostic callbacks unchanged.
 */
@Composable
fun CategoryUpdateElement(updater: CategoryUpdateElementViewState, onUpdate: () -> Unit, onDiagnostic: () -> Unit) =
    app.browse.ui.CategoryUpdateElement(updater, onUpdate, onDiagnostic)
