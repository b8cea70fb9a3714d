package app.customlist

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.common.BaseActions
import app.common.BaseViewModel
import app.data3.CustomList
import app.data3.CustomListElement
import app.data3.ListElementType
import app.media.util.ComposeHelpers
import app.movies.Movie
import app.show.TVShow
import app.state.MediaType
import app.strings.DialogStrings
import app.strings.Strings
import app.theme.ThemeColors
import app.theme.ThemeDimens
import app.theme.ThemeTypo
import app.tvshows.setup.LanguageProvider
import app.tvshows.setup.ListenerEvent
import app.ui.components.DialogViewState
import customlist.usecase.GetCustomListDetailsUseCase
import customlist.usecase.GetCustomListUseCase
import customlist.usecase.SearchElementsUseCase
import kotlinx.coroutines.flow.Flow
import movie.usecase.FavoriteMovieUseCase
import tvshow.usecase.FavoriteTvShowUseCase

// ---- The view model's names: actions, use case call forms, the list as the screen shows it ----

/** Deletes the list (confirmed in the delete dialog). */
data object DeleteCustomList : BaseActions

/** Clears the add dialog's search results. */
data object ClearSearch : BaseActions

/** launchTask with the analytics names this view model gives it (method, element, content type). */
fun BaseViewModel<*, *>.launchTask(
    method: String,
    element: String,
    contentType: String,
    @Suppress("UNUSED_PARAMETER") isList: Boolean = false,
    onSuccess: ((Any?) -> Unit)? = null,
    task: suspend () -> Any?,
) = launchTask(method = method, itemId = element, itemCategory = contentType, onSuccess = onSuccess, task = task)

/** The list with its movies and shows, again each time it changes. */
operator fun GetCustomListDetailsUseCase.invoke(customListId: Long): Flow<CustomList> = load(customListId)

/** Each value the flow gives (the list as it changes). */
suspend fun <T> Flow<T>.onSuccess(action: suspend (T) -> Unit) = collect { action(it) }

/** Deletes the list and what it holds. */
suspend operator fun GetCustomListUseCase.invoke(customListId: Long) = deleteCustomList(customListId)

/** Favourites (or not) a show from the favourites list. */
suspend operator fun FavoriteTvShowUseCase.invoke(params: FavoriteMovieUseCase.Params) = execute(params.movieId, null, params.isFavorite)

/** The titles of the app's database matching the query, movies and shows apart, none marked as in the list yet. */
suspend operator fun SearchElementsUseCase.invoke(params: SearchElementsUseCase.Params): SearchElementViewState {
    val found = search(params.name).filterIsInstance<CustomListElement>().map { it.toUiModel().copy(isInList = false) }
    return SearchElementViewState(found.filter { it.type == MediaType.MOVIE }, found.filter { it.type == MediaType.TV_SHOW })
}

val CustomList.listTvShows: List<CustomListElement> get() = listShows
val CustomList.backdropPath: String? get() = selectedBackdrop
/** The backdrops the list can take: those of its titles. */
val CustomList.listAvailableBackdrops: List<String> get() = (listMovies + listShows).map { it.backdrop }.filter { it.isNotEmpty() }.distinct()
/** A custom list can always be deleted (the favourites are no custom list). */
val CustomList.canBeDeleted: Boolean get() = true

fun CustomListElement.toUiModel() = CustomListElementState(tmdbId, name, poster, backdrop, true,
    if (elementType == ListElementType.MOVIE) MediaType.MOVIE else MediaType.TV_SHOW)

fun List<Movie>.toCustomListElements() =
    map { CustomListElementState(it.tmdbMovieId, it.name, it.posterUrl.orEmpty(), it.backdropUrl.orEmpty(), true, MediaType.MOVIE) }

@JvmName("showsToCustomListElements")
fun List<TVShow>.toCustomListElements() =
    map { CustomListElementState(it.tmdbShowId, it.name, it.posterUrl.orEmpty(), it.backdropUrl.orEmpty(), true, MediaType.TV_SHOW) }

// ---- The screen's names ----

typealias NavigateToScreen = (Int) -> Unit
typealias HeaderDetailsViewState = app.browse.ui.HeaderDetailsViewState
/** The add dialog's state: movies first, then shows. */
typealias ViewState = SearchElementViewState

val ViewState.primaryLists: List<CustomListElementState> get() = listMovies
val ViewState.secondaryLists: List<CustomListElementState> get() = listShows

/** The list's tabs; their order is the tab row's. ListTab is its name in ListTabContent, YOUR_CONTENT its first tab. */
enum class ScreenState { MOVIES, TV_SHOWS; companion object { val YOUR_CONTENT = MOVIES } }
typealias ListTab = ScreenState

/** The tabs' labels (ListTabContent). */
class ListTabTexts(val listTabFirst: String, val listTabSecond: String)
val Strings.textsProject: ListTabTexts get() = ListTabTexts(title.movie, title.tvShow)

/** How many titles each tab holds, movies first (CustomListDetailsContent provides it to the tab row). */
val LocalListCounts = androidx.compose.runtime.compositionLocalOf { 0 to 0 }

/** What the custom list dialogs report. */
sealed interface UiAction {
    data object Dismiss : UiAction
    data object CreateList : UiAction
    data class Search(val query: String) : UiAction
    data class SaveList(val name: String, val backdrop: String) : UiAction
}

val CustomListDetailsConfirm: BaseActions get() = DeleteCustomList
val CustomListDetailsDismiss: BaseActions get() = ManageDialogDeleteCollection(false)
val CustomListDetailsEdit: BaseActions get() = ManageDialogUpdate(true)
val CustomListDetailsDelete: BaseActions get() = ManageDialogDeleteCollection(true)

object languageLocal {
    val current: Strings @Composable get() = LanguageProvider.getLocalLanguage()
}
val localConfig: ListenerEvent @Composable get() = LanguageProvider.getLocalConfig()
val currentLocalShapes: ThemeDimens @Composable get() = ComposeHelpers.currentLocalShapes()
val currentColorPalette: ThemeColors @Composable get() = ComposeHelpers.currentColorPalette()
val currentTypography: ThemeTypo @Composable get() = ComposeHelpers.currentLocalItems()
/** The bottom padding of the list screens: room above the bottom bar. */
val defaultPadding: Dp get() = 80.dp
val ThemeDimens.posterWidth: Dp get() = size100
val ThemeDimens.posterRatio: Float get() = 2f / 3f
val ThemeTypo.bodyLineHeight: TextUnit get() = 20.sp
val CustomListElementState.backColor: Color @Composable get() = ComposeHelpers.currentColorPalette().surface

class IconSizes(val medium: Dp)
@Composable
fun LanguageProvider.getCurrentIconSizes() = IconSizes(ComposeHelpers.currentLocalShapes().iconSize)

class CustomListTexts(val itemsTitle: String, val createList: String, val searchHint: String, val editList: String)
val Strings.customList: CustomListTexts
    get() = CustomListTexts(customListStrings.searchMoviesAndShow, action.validate, action.search, customListStrings.updateTitle)
class ListEditorTexts(val description: String, val backdrop: String, val name: String, val nameHint: String)
val Strings.listEditor: ListEditorTexts
    get() = ListEditorTexts(customListStrings.searchMoviesAndShow, customListStrings.chooseBackdropListTitle, customListStrings.fieldName, customListStrings.fieldName)
class ListSectionTexts(val primary: String, val secondary: String)
val Strings.listSections: ListSectionTexts get() = ListSectionTexts(title.movie, title.tvShow)
class ErrorTexts(val generic: String)
val Strings.errors: ErrorTexts get() = ErrorTexts(error.happen)
class CollectionTexts(val favorites: String)
val Strings.collections: CollectionTexts get() = CollectionTexts(profile.myFavorites)
class DeleteListTexts(val title: String)
val Strings.deleteList: DeleteListTexts get() = DeleteListTexts(action.delete)
val DialogStrings.deleteListMessage: String @Composable get() = LanguageProvider.getLocalLanguage().customListStrings.confirmDeleteList
val DialogStrings.confirm: String @Composable get() = LanguageProvider.getLocalLanguage().action.delete

/** The delete dialog's state in the names the screen gives it. */
fun DialogViewState(title: String, body: String, confirmTitle: String, onConfirm: () -> Unit, onDismiss: () -> Unit) =
    DialogViewState(dismissRequest = onDismiss, isVisible = true, title = title, description = body, confirmLabel = confirmTitle,
        confirmAction = onConfirm, cancelAction = onDismiss)

@Composable
fun ItemCard(viewState: DialogViewState) = app.ui.components.ItemCard(state = viewState)

/** The details frame: the list's backdrop and name, back, edit and delete (when the list can be deleted). */
@Composable
fun showDetails(
    @Suppress("UNUSED_PARAMETER") isLoading: Boolean,
    state: HeaderDetailsViewState,
    withActions: Boolean,
    onBackPressed: () -> Unit,
    onEditPressed: () -> Unit,
    onDeletePressed: () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) = app.browse.ui.showDetails(
    headerDetailsState = state.copy(withEdit = withActions, withDelete = withActions && state.withAlert, withAlert = false),
    showCredits = false, onTenthHeaderAction = onBackPressed, onSeventhHeaderAction = onEditPressed,
    onFourthHeaderAction = onDeletePressed, content = content,
)

/** The titles' grid in its card; the favourites (isLoading is the screen's isFavorite) show the empty text when there is none, a list its add tile. */
@Composable
fun OutlinedChip(
    modifier: Modifier,
    isLoading: Boolean,
    content: LazyGridScope.() -> Unit,
    padding: PaddingValues,
    count: Int,
    title: String,
    icon: Int,
) = app.ui.components.OutlinedChip(modifier = modifier, count = count, visible = isLoading, text = title, icon = icon,
    padding = padding, content = content)

/** The grid: the add tile first (not in the favourites), then each title's poster with its remove button. */
fun LazyGridScope.LazyGridContent(
    isFavorite: Boolean,
    items: List<CustomListElementState>,
    onAction: (BaseActions) -> Unit,
    onItemClick: (Int) -> Unit,
) {
    if (!isFavorite) {
        item { ImportTexts(Modifier.aspectRatio(2f / 3f).clickable { onAction(ManageDialogAddElement(true)) }) }
    }
    items(items) { element ->
        Box(Modifier.aspectRatio(2f / 3f).clickable { onItemClick(element.tmdbId) }) {
            app.ui.components.asyncImage(Modifier.fillMaxSize(), imageUrl = element.poster)
            IconButton(onClick = { onAction(RemoveElementFromList(element)) }, modifier = Modifier.align(Alignment.TopEnd)) {
                Icon(painterResource(LanguageProvider.getLocalConfig().listCheckedIcon), contentDescription = element.name)
            }
        }
    }
}

/** The add tile: the list icon in a frame. */
@Composable
fun ImportTexts(modifier: Modifier) = Box(
    modifier.border(1.dp, ComposeHelpers.currentColorPalette().outline, RoundedCornerShape(8.dp)),
    contentAlignment = Alignment.Center,
) {
    Icon(painterResource(LanguageProvider.getLocalConfig().listIcon), contentDescription = "+",
        modifier = Modifier.fillMaxWidth(0.4f).aspectRatio(1f))
}

/** The add dialog: a search of the app's titles, each result added or removed by a tap. */
@Composable
fun ShowViewStateDialog(searchElementViewState: SearchElementViewState, onAction: (BaseActions) -> Unit) =
    showViewStateDialog(searchElementViewState) { action ->
        when (action) {
            UiAction.Dismiss, UiAction.CreateList -> onAction(ManageDialogAddElement(false))
            is UiAction.Search -> onAction(SearchElements(action.query))
            is BaseActions -> onAction(action)
        }
    }

/** The edit dialog: the list's name, then its backdrop chosen among its titles'. */
@Composable
fun showBackdropDialog(
    title: String,
    @Suppress("UNUSED_PARAMETER") isFavorite: Boolean,
    description: String,
    availableBackdrops: Boolean,
    backdrops: List<String>,
    onAction: (BaseActions) -> Unit,
) = showBackdropDialog(
    currentName = title, isNameValid = true, editedName = backdrops.firstOrNull { it == description } ?: backdrops.firstOrNull().orEmpty(),
    isEnabledSave = availableBackdrops, availableBackdrop = backdrops,
) { action ->
    when (action) {
        is UiAction.SaveList -> {
            onAction(UpdateCustomList(action.name, action.backdrop))
            onAction(ManageDialogUpdate(false))
        }
        UiAction.Dismiss -> onAction(ManageDialogUpdate(false))
        is BaseActions -> onAction(action)
    }
}

/** The edit dialog's two pages: the name (MANAGE), then the backdrop list (CREATE). */
enum class DialogStatus { MANAGE, CREATE }
