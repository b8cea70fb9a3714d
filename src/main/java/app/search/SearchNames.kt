package app.search

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.browse.ui.CardTagDetailsState
import app.browse.ui.CardTagType
import app.browse.ui.CardWithDetailsState
import app.browse.ui.CategoryGenreViewState
import app.browse.ui.FollowButtonState
import app.browse.ui.showStatusCard
import app.common.BaseActions
import app.media2.People
import app.movies.Movie
import app.show.TVShow
import app.strings.ErrorStrings
import app.strings.SearchStrings
import app.strings.Strings
import app.theme.ThemeDimens
import app.tvshows.setup.ListenerEvent
import app.tvshows.setup.LanguageProvider
import app.ui.components.LoadingPlaceholderGrid
import com.raltefen.memorieyes.R
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import movie.usecase.SearchMoviesUseCase

/* The search screen's names (the screen, its view model and loaders read them) over the search state. */

typealias SearchVM = SearchViewModel
typealias MediaType = app.state.MediaType

/** The screen state as the screen collects it. */
val SearchViewModel.uiState get() = state

/** Which request failed, in the order the retry (StateAction) reads it: 0 reloads the rows, 1 searches again. */
enum class SearchRequestError { GET_IDLE, SEARCH, NONE }
typealias SearchError = SearchRequestError

/** IDLE shows the curated rows, SEARCHING the result list. */
enum class SearchMode { IDLE, SEARCHING }
typealias TvShowForYouUseCase = SearchMode

/** Where a followed card comes from (the analytics category of the follow). */
enum class FollowType { IDLE, DEV_RECOMMEND, RECOMMENANDED }
typealias ValueHolder = FollowType

/** What the search screen sends; its companion names the requests that can fail. */
interface SearchAction : BaseActions {
    companion object {
        val GET_IDLE = SearchRequestError.GET_IDLE
        val SEARCH = SearchRequestError.SEARCH
    }
}

/** A search with the query (SearchElements under the name the view model matches). */
typealias Clearquery = SearchElements

/** Reload the curated rows. */
object SessionHolder : BaseActions

/** Clear the query and the results. */
object DialogState : BaseActions

object SearchActions {
    fun SearchDefaultQuery(query: MutableState<String>): BaseActions = SearchElements(query.value)
    fun ClearQuery(query: MutableState<String>): BaseActions {
        query.value = ""
        return DialogState
    }
}

fun FollowActions(tmdbId: Int, name: String, isFollow: Boolean, category: CategoryType) =
    FollowElement(tmdbId, name, isFollow, category.followType)

/** The follow's source for a row's category. */
val CategoryType.followType: FollowType get() = when (this) {
    CategoryType.BASIC -> FollowType.IDLE
    CategoryType.RECOMMENDED_4_YOU -> FollowType.RECOMMENANDED
    CategoryType.DEV_RECO -> FollowType.DEV_RECOMMEND
}

// A suggestion card's names (ElementListItemContent): its poster, its rating, the follow button's tint.
val SearchIdleItemState.imagePath: String? get() = posterUrl
val SearchIdleItemState.rating: String? get() = voteAverage
val app.theme.ThemeColors.iconTint: androidx.compose.ui.graphics.Color get() = textSelected
fun app.theme.ThemeColors.followTint(isFollow: Boolean): androidx.compose.ui.graphics.Color = if (isFollow) textSelected else textNormal
val app.ui.theme.Dimensions.Values.cornerRadius: Dp get() = 8.dp

val FollowElement.followed: Boolean get() = currentFollowState
val FollowElement.followType: FollowType get() = followTypeEnum

val SearchViewState.isLoading: Boolean get() = searchInProgress
val SearchViewState.error: SearchRequestError get() = errorRequestSearch
val SearchViewState.mode: SearchMode get() = stateSearch
val SearchViewState.results: List<SearchResultItemState> get() = searchItems

/** The curated rows as the loaders build them (for shows and people the movie-named rows hold them). */
data class SearchResult(
    val noFavorites: Boolean = false,
    val genres: CategoryGenreViewState = CategoryGenreViewState(),
    val moviesPopular: List<SearchIdleItemState> = emptyList(),
    val moviesPlayingNow: List<SearchIdleItemState> = emptyList(),
    val moviesSoon: List<SearchIdleItemState> = emptyList(),
    val moviesTopRated: List<SearchIdleItemState> = emptyList(),
    val moviesRecommendedForYou: List<SearchIdleItemState> = emptyList(),
    val moviesDev: List<SearchIdleItemState> = emptyList(),
)

/** The rows put in the state (a failed load's error goes); the loading ends. */
fun SearchViewState.withResult(result: SearchResult) = copy(errorRequestSearch = SearchRequestError.NONE,
    withGenres = result.noFavorites, genres = result.genres, popular = result.moviesPopular,
    playingNow = result.moviesPlayingNow, upcoming = result.moviesSoon, topRated = result.moviesTopRated,
    recommandedForYou = result.moviesRecommendedForYou, devRecommandations = result.moviesDev,
)

/** The people rows: popular and for you. */
fun SearchViewState.withResult(people: app.media2.PeopleIdle) = copy(errorRequestSearch = SearchRequestError.NONE,
    popular = people.popular.toPeopleItems(), recommandedForYou = people.recommandedForYou.toPeopleItems())

/** A search's hits as the result list; the search ends. */
fun SearchViewState.withHits(hits: List<SearchResultItemState>) =
    copy(searchItems = hits, searchInProgress = false, stateSearch = SearchMode.SEARCHING)

private fun rating(vote: Double?, locale: Locale) = vote?.let { String.format(locale, "%.1f", it) }

fun List<Movie>.toMovieItems(locale: Locale) =
    map { SearchIdleItemState(it.tmdbMovieId, it.posterUrl, it.name, rating(it.voteAverage, locale), it.releaseDate, it.follow, false, it.description) }

fun List<TVShow>.toShowItems(locale: Locale) =
    map { SearchIdleItemState(it.tmdbShowId, it.posterUrl, it.name, rating(it.voteAverage, locale), it.firstAirDate, it.follow, false, it.description) }

fun List<People>.toPeopleItems() =
    map { SearchIdleItemState(it.tmdbPeopleId, it.posterUrl, it.name, null, it.birthday, it.follow, false, it.biography) }

fun List<Movie>.toMovieHits() = map {
    SearchResultItemState(it.tmdbMovieId, it.posterUrl, it.name, it.description, it.follow, false,
        listOfNotNull(it.releaseDate?.let { d -> CardTagDetailsState(d, CardTagType.RELEASE_DATE) }))
}

fun List<TVShow>.toShowHits() = map {
    SearchResultItemState(it.tmdbShowId, it.posterUrl, it.name, it.description, it.follow, false,
        listOfNotNull(it.firstAirDate?.let { d -> CardTagDetailsState(d, CardTagType.FIRST_AIRED) }))
}

fun List<People>.toPeopleHits() = map {
    SearchResultItemState(it.tmdbPeopleId, it.posterUrl, it.name, it.biography.orEmpty(), it.follow, false, emptyList())
}

/** The movie search as a flow of hits. */
fun SearchMoviesUseCase.search(query: String): Flow<List<SearchResultItemState>> = flow { emit(execute(query).toMovieHits()) }

/** The people search as a flow of hits. */
fun app.people.search.PeopleSearchUseCase.searchHits(query: String): Flow<List<SearchResultItemState>> =
    flow { emit(searchPeople(query).toPeopleHits()) }

/** The loaders' entry points as the view model calls them. */
suspend fun IdleMovieLoader(vm: SearchViewModel) = IdleMovieLoader().load(vm)
suspend fun IdleTvShowLoader(vm: SearchViewModel) = IdleTvShowLoader().load(vm)
suspend fun IdlePeopleLoader(vm: SearchViewModel) = IdlePeopleLoader().load(vm)

// Strings, sizes and icons under the names the search screen reads.
val SearchStrings.placeholder: String @Composable get() = LanguageProvider.getLocalLanguage().title.search
val Strings.errors: ErrorStrings get() = error
val ErrorStrings.message: String get() = getDatas
val Strings.q: SearchStrings get() = search
val SearchStrings.a: String get() = genres
val SearchStrings.b: String get() = popular
val SearchStrings.c: String get() = topRated
val SearchStrings.d: String get() = atTheater
val SearchStrings.e: String get() = upcoming
val SearchStrings.f: String get() = recommandedForYou
val SearchStrings.g: String get() = recommandedByDev
/** The result list's header. */
val Strings.x: SearchResultStrings get() = SearchResultStrings(title.search)
class SearchResultStrings(val g: String)
// The row icons.
val ListenerEvent.C0: Int get() = starIcon
val ListenerEvent.X: Int get() = discover
val ListenerEvent.y0: Int get() = movieIcon
val ListenerEvent.U: Int get() = calendarIcon
val ListenerEvent.T: Int get() = ratingAverage
/** The result count's text size (sp). */
val ListenerEvent.S: Int get() = 14
val ThemeDimens.c: Dp get() = paddingMedium
val ThemeDimens.e: Dp get() = paddingMedium
val ThemeDimens.f: Dp get() = paddingMedium

/** The query field of the search screen: search on the keyboard's action; the clear button when given. */
@Composable
fun DatePickerTextField(
    modifier: Modifier, text: String, placeholder: String, isError: Boolean, expanded: Boolean,
    onValueChange: (String) -> Unit, onSearchClick: () -> Unit, onClearClick: (() -> Unit)?,
) = OutlinedTextField(
    value = text, onValueChange = onValueChange, modifier = modifier, placeholder = { Text(placeholder) },
    isError = isError, singleLine = true, enabled = !expanded,
    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
    keyboardActions = KeyboardActions(onSearch = { onSearchClick() }),
    trailingIcon = onClearClick?.let { clear -> { IconButton(onClick = clear) { Icon(painterResource(R.drawable.ic_dialog_close), null) } } },
)

@Composable
fun ErrorView(text: String, onRetry: () -> Unit) = app.ui.components.ErrorView(message = text, onRetry = onRetry)

@Composable
fun SearchContent(
    data: SearchViewState, onAction: (BaseActions) -> Unit,
    navigateToElement: (Int) -> Unit, navigateToDiscovery: (Int, String?) -> Unit,
) = SearchContent(viewState = data, action = onAction, navigateTo = navigateToElement,
    navigateToDiscovery = { id, title -> navigateToDiscovery(id, title) })

@Composable
fun SearchResults(results: List<SearchResultItemState>, onAction: (BaseActions) -> Unit, navigateToElement: (Int) -> Unit) =
    SearchResults(viewState = results, action = onAction, navigateTo = navigateToElement)

/** The genre chips; a tap opens the genre's titles. */
@Composable
fun GenreCategoryScreen(title: String, initSelectionIndex: Int, listitem: CategoryGenreViewState, onItemClick: (Int, String) -> Unit) =
    app.browse.ui.GenreCategoryScreen(title = title, viewState = listitem, selectGenre = { id, label -> id?.let { onItemClick(it, label) } })

/** The result list: a titled column of cards. */
@Composable
fun Chip(title: String, count: Int, singleColumn: Boolean, countTextSize: Int, content: LazyListScope.() -> Unit) =
    Column {
        Text("$title ($count)")
        LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp), content = content)
    }

/** A rating tag: the star icon and the value. */
fun CardTagDetailsState(imageUrl: Int, description: String?) = CardTagDetailsState(description, CardTagType.RELEASE_DATE)
