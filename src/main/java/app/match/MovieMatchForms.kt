package app.match

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.common.BaseActions
import app.movies.ActionType
import app.movies.Movie
import app.strings.ErrorStrings
import app.strings.Strings
import app.theme.ThemeDimens
import app.ui.components.EmptyListViewState
import movie.usecase.MovieMatchUseCase
import movie.usecase.MoviesServiceHolder

/** The side a card leaves the stack by; MatchActions picks its exit animation by ordinal (0 down, 1 left, 2 right). */
enum class ScrollPosition { TOP, LEFT, RIGHT }

// The match screen's actions.
object DiscoverMoviesAction : BaseActions
object FollowMovieAction : BaseActions
object WatchMovieAction : BaseActions
object NextMovieAction : BaseActions

/** The card on top of the stack (the last one still shown: a Box draws its last child on top) is the current movie. */
internal fun MovieMatchViewState.withTop(): MovieMatchViewState =
    copy(currentMovie = movies.lastOrNull { it.visible }?.movie?.tmdbId ?: 0)

/** A movie as its match card shows it. */
internal fun Movie.toMovieState(vm: MovieMatchVM) = MovieState(
    tmdbId = tmdbMovieId, posterUrl = posterUrl ?: "", name = name, description = description,
    releaseDate = formatReleaseDate(vm.locale), genres = ArrayList(listGenres.map { it.name }),
)

// launchTask in the call forms MovieMatchVM uses.

/** Loads a batch: the onStart state is shown, then the state built from the loaded movies; a failure shows the error view. */
fun MovieMatchVM.launchTask(
    onStart: () -> MovieMatchViewState,
    onDone: (List<Movie>) -> MovieMatchViewState,
    operation: suspend () -> List<Movie>,
) {
    setState(onStart().withTop())
    @Suppress("UNCHECKED_CAST")
    launchTask(onSuccess = { setState(onDone(it as List<Movie>).withTop()) }, onError = { clearState() }, task = operation)
}

/** A tracked task (analytics: action on content in section), its onStart state shown first. */
fun MovieMatchVM.launchTask(
    section: String,
    content: String,
    action: String,
    onStart: (() -> MovieMatchViewState)? = null,
    operation: suspend () -> Unit,
) {
    onStart?.let { setState(it().withTop()) }
    launchTask(method = action, itemId = content, itemCategory = section, task = operation)
}

fun MovieMatchVM.launchTask(target: String, topic: String, action: String, operation: suspend () -> Unit) =
    launchTask(section = target, content = topic, action = action, operation = operation)

/** Runs action at once and shows its state (when onDone); a failure goes to onError. */
fun MovieMatchVM.tryToExecute(
    action: () -> MovieMatchViewState,
    inBackground: Boolean,
    onStart: () -> Unit,
    onDone: Boolean,
    onError: (Throwable) -> Unit,
) {
    onStart()
    runCatching(action).onSuccess { if (onDone) setState(it.withTop()) }.onFailure(onError)
}

fun MovieMatchVM.removeCurrentMovie(movieId: Int, direction: ScrollPosition) =
    RemoveCurrentMovieCoroutine(this, direction, movieId).execute()

suspend operator fun MovieMatchUseCase.invoke(movieId: Int, state: ActionType) = saveMatch(movieId, state)

/** The movies service under the name the watch coroutine reads. */
val MoviesServiceHolder.movieDao: MoviesServiceHolder get() = this

/** Stores the movie as watched at the given dates. */
suspend fun MoviesServiceHolder.updateMovie(tmdbId: Int, watched: Boolean, watchedAt: Long, watchDates: List<Long>) =
    moviesService.fetchPage(tmdbId, watches = if (watched) watchDates else emptyList())

// The stack's screen pieces in the forms the screen calls.
object MatchActions {
    @Composable
    fun MovieMatchContent(viewState: MovieMatchState, navigateToMovie: (Int) -> Unit) =
        app.match.MovieMatchContent(viewState, navigateToMovie)

    @Composable
    fun ActionButtons(modifier: Modifier, enabled: Boolean, onNopeClick: () -> Unit, onWatchClick: () -> Unit, onLikeClick: () -> Unit) =
        app.match.ActionButtons(modifier, enabled, actionNext = onNopeClick, actionFollow = onLikeClick, actionWatched = onWatchClick)
}

/** The empty stack: the icon and title, and a button that fetches a new batch. */
@Composable
fun EmptyListView(title: String, shareData: EmptyListViewState, onClick: () -> Unit) =
    app.ui.components.EmptyListView(EmptyListViewState(shareData.icon, title), buttonText = shareData.text, onButtonClick = onClick)

val ThemeDimens.buttonSpacing: Dp get() = paddingLarge
val ThemeDimens.sideButtonSize: Dp get() = size65
val ThemeDimens.centerButtonSize: Dp get() = size75

// The texts the match screen reads.
val ErrorStrings.message: String get() = getMovieMatchSelection
class MatchShareNames(val title: String)
val Strings.share: MatchShareNames get() = MatchShareNames(action.discover)
class MatchNames(val emptyTitle: String)
val Strings.match: MatchNames get() = MatchNames(emptyMessage.movieMatch)

// The card's pieces in the forms MovieDetailCard calls.
@Composable
fun asyncImage(modifier: Modifier, model: String?, contentScale: androidx.compose.ui.layout.ContentScale) =
    app.ui.components.asyncImage(modifier = modifier, imageUrl = model, contentScale = contentScale)

@Composable
fun showIconToggleRow(modifier: Modifier, icon: Int?, title: String, style: androidx.compose.ui.text.TextStyle, color: androidx.compose.ui.graphics.Color) =
    app.ui.components.showIconToggleRow(modifier = modifier, icon = icon, text = title, style = style, color = color)

/** The movie's genre names as small tinted labels. */
@OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)
@Composable
fun GenreSection(genres: List<String>, color: androidx.compose.ui.graphics.Color, backgroundColor: androidx.compose.ui.graphics.Color) =
    androidx.compose.foundation.layout.FlowRow(horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(app.media.util.currentLocalShapes().paddingSmall)) {
        genres.forEach {
            androidx.compose.material3.Text(it, color = color, modifier = Modifier
                .background(backgroundColor, app.media.util.currentLocalShapes().card)
                .padding(horizontal = app.media.util.currentLocalShapes().paddingMedium))
        }
    }
