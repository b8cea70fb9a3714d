/*
 * Supplies what MovieDetailsViewModel.handleAction works with: the action types, use cases
 * callable as functions, state transforms and task result handlers. An action leads to a task that
 * starts through one of the typed launchTask overloads. Each overload runs its task object through
 * runTask into the base launchTask, together with the analytics names and the success and error
 * callbacks. On completion a handler updates the view state, either directly or with a transform
 * object passed to updateState, or sends effects such as the dialog flags. MediaSeasonAction also
 * replaces the view model's loadJob with a fresh load of the new movie.
 */
package app.movies.details

import androidx.lifecycle.viewModelScope
import app.browse.ui.SearchElement
import app.common.BaseActions
import app.common.UiAction
import app.data3.WatchDate
import app.movies.Movie
import app.show.ShowTypes
import customlist.usecase.ManageMovieCustomListsUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.crash.CrashReporter
import movie.usecase.RecommendationsContinuation
import movie.usecase.ChangeWatchDateUseCase
import movie.usecase.DeleteMovieUseCase
import movie.usecase.FavoriteMovieUseCase
import movie.usecase.MovieExecuteContinuation
import movie.usecase.ReplaceMovieUseCase
import movie.usecase.SearchMoviesUseCase

// The actions MovieDetailsViewModel.handleAction takes.
object FollowMovieAction : BaseActions
object FavoriteMovie : BaseActions
/**
 * The watched place is nullable.
 */
data class WhereIveWatchMovie(val watched: ShowTypes?) : BaseActions
object WatchMovie : BaseActions
data class NotationAction(val rating: Int?) : BaseActions
object ActualiseAction : BaseActions
object DeleteAction : BaseActions
/**
 * The watch date is in epoch milliseconds, as MovieDetailsActions.WatchDate supplies it.
 */
data class UpdateWatchDateAction(val watchDate: Long) : BaseActions
/** A custom list tapped in the dialog (MovieMatchQuery variant 1 flips its selection). */
data class ManageCustomListsAction(val customListId: Long) : BaseActions
/**
 * Sent by the custom-lists dialog's validate button. On success ActionLambda closes the dialog; on
 * failure PreferenceTexts runs.
 */
object ConfirmCustomListsAction : BaseActions
object ShareMovie : BaseActions

/** Effect: the dialog in front is closed. */
object DismissDialogEffect : UiAction

// The use cases in the call form the task classes use.
suspend operator fun FavoriteMovieUseCase.invoke(movieId: Int, backdrop: String?, isFavorite: Boolean) =
    execute(movieId, backdrop, isFavorite)

/**
 * These operators only forward to execute, so the task classes can call each use case like a
 * function.
 */
suspend operator fun DeleteMovieUseCase.invoke(id: Int) = execute(id)

suspend operator fun ReplaceMovieUseCase.invoke(oldId: Int, newId: Int) = execute(oldId, newId)

suspend operator fun ChangeWatchDateUseCase.invoke(watch: WatchDate) = execute(watch)

suspend operator fun SearchMoviesUseCase.invoke(query: String) = execute(query)

/** Stores the selected custom list ids for the movie (execute takes the movie id first). */
suspend operator fun ManageMovieCustomListsUseCase.invoke(tmdbMovieId: Int, listIds: List<Number>) =
    execute(tmdbMovieId, ArrayList(listIds.map { it.toLong() }))

/** Effects the view model sends: the custom-lists dialog state. */
fun MovieDetailsViewModel.setDialogState(effect: UiAction) = sendEffect(effect)

/** Loads the movie with its recommendations, review count and custom lists (MovieWithDetailsContinuation builds the state). */
internal suspend fun MovieDetailsViewModel.loadData(movieId: Int) = MovieWithDetailsContinuation(this, movieId).invoke()

// State updates (as the decompiled merged lambdas numbered them).

/** A person of the cast, guests or crew shows as downloading while its follow task runs. */
class FollowPeopleState(private val tmdbId: Int) : (MovieDetailsViewState) -> MovieDetailsViewState {
    // A person can appear in the cast, guest and crew lists at once, so all three are scanned. For
    // tmdbId 7 in both cast and crew, both entries get isDownloading = true and everyone else
    // stays as they were.
    override fun invoke(state: MovieDetailsViewState) = state.copy(
        credits = state.credits.copy(
            listCast = state.credits.listCast.map { if (it.tmdbId == tmdbId) it.copy(isDownloading = true) else it },
            listGuest = state.credits.listGuest.map { if (it.tmdbId == tmdbId) it.copy(isDownloading = true) else it },
            listCrew = state.credits.listCrew.map { if (it.tmdbId == tmdbId) it.copy(isDownloading = true) else it },
        )
    )
}

/** The removed-from-TMDB dialog starts loading its replacement candidates. */
class ChooseRequestTypeUi(private val kind: Int) : (MovieDetailsViewState) -> MovieDetailsViewState {
    /**
     * Only the loading flag changes; the previous candidates stay in place until
     * DetailsStateMapper replaces them.
     */
    override fun invoke(state: MovieDetailsViewState) =
        state.copy(dialogHasDisapear = state.dialogHasDisapear.copy(loadingList = true))
}

/** The replacement candidates found for the removed movie. */
class DetailsStateMapper(private val kind: Int, private val response: List<Movie>) :
        (MovieDetailsViewState) -> MovieDetailsViewState {
    /**
     * With no candidates, withList is false, loading stops and the list is empty. With three
     * movies, withList is true and three elements are shown.
     */
    override fun invoke(state: MovieDetailsViewState) = state.copy(
        dialogHasDisapear = state.dialogHasDisapear.copy(
            withList = response.isNotEmpty(),
            loadingList = false,
            listSearchElement = response.map {
                // A missing poster becomes an empty URL, because SearchElement needs a string.
                SearchElement(
                    tmdbId = it.tmdbMovieId,
                    posterUrl = it.posterUrl ?: "",
                    name = it.name,
                    description = it.description,
                    isFollow = it.follow
                )
            }
        )
    )
}

// Task results (success/error handlers).

/** Delete done: the removed-from-TMDB dialog is hidden, then the dialog is dismissed. */
class StateMapper(private val kind: Int, private val viewModel: MovieDetailsViewModel) : (Any?) -> Unit {
    /**
     * The dialog is hidden first, then DismissDialogEffect (BackEffect on the screen) is sent, and
     * the screen goes back.
     */
    override fun invoke(result: Any?) {
        viewModel.sendEffect(ShowDialogMissingApiElement(false))
        viewModel.sendEffect(DismissDialogEffect)
    }
}

/** Replace done: the new movie is loaded in place of the old one. */
class MediaSeasonAction(private val viewModel: MovieDetailsViewModel, private val id: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        // Starts loading the replacement id and keeps the job in loadJob.
        viewModel.loadJob = viewModel.viewModelScope.launch { viewModel.loadData(id) }
        viewModel.updateState { copy(dialogHasDisapear = dialogHasDisapear.copy()) }
    }
}

/** Candidates found: they go into the dialog's state. */
class ActionMapper(private val kind: Int, private val viewModel: MovieDetailsViewModel) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(result: Any?) {
        // A result that is null or not a list is treated as no candidates, so withList becomes
        // false.
        viewModel.updateState(DetailsStateMapper(1, (result as? List<Movie>).orEmpty()))
    }
}

/** Custom lists saved: the dialog closes. */
class ActionLambda(private val kind: Int, private val viewModel: MovieDetailsViewModel) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        viewModel.updateState { this }
        // ShowDialogCustomLists(false) is the effect that closes the dialog.
        viewModel.setDialogState(ShowDialogCustomLists(false))
    }
}

/** Custom lists not saved: the screen comes back from loading. */
class PreferenceTexts(private val kind: Int, private val viewModel: MovieDetailsViewModel) : () -> Unit {
    /**
     * This handler is the task's error callback and gets no result.
     */
    override fun invoke() {
        viewModel.updateState { this }
    }
}

// launchTask in the call form handleAction uses: analytics step/element/category, the task object.
// showLoading leaves the shown state in place: the task reads it (the custom lists to store).
private fun MovieDetailsViewModel.runTask(
    step: String?, element: String?, category: String?, showLoading: Boolean,
    onSuccess: ((Any?) -> Unit)?, onError: (() -> Unit)?, task: suspend () -> Any?,
) {
    // The step, element and category become the base launchTask's method, itemId and itemCategory.
    // Null values pass through unchanged.
    launchTask(method = step, itemId = element, itemCategory = category, onSuccess = onSuccess, onError = onError, task = task)
}

/**
 * The overloads differ only in the task object's type, and each calls that object inside a suspend
 * lambda. A new task class needs its own overload. Every argument but the task has a default, so a
 * call passes only what it uses.
 */
fun MovieDetailsViewModel.launchTask(step: String? = null, element: String? = null, category: String? = null, showLoading: Boolean = false,
    onSuccess: ((Any?) -> Unit)? = null, onError: (() -> Unit)? = null, task: FollowMovieLambda) =
    runTask(step, element, category, showLoading, onSuccess, onError) { task() }

fun MovieDetailsViewModel.launchTask(step: String? = null, element: String? = null, category: String? = null, showLoading: Boolean = false,
    onSuccess: ((Any?) -> Unit)? = null, onError: (() -> Unit)? = null, task: FollowMovieRecommandationLambda) =
    runTask(step, element, category, showLoading, onSuccess, onError) { task() }

fun MovieDetailsViewModel.launchTask(step: String? = null, element: String? = null, category: String? = null, showLoading: Boolean = false,
    onSuccess: ((Any?) -> Unit)? = null, onError: (() -> Unit)? = null, task: FollowPeopleLambda) =
    runTask(step, element, category, showLoading, onSuccess, onError) { task() }

fun MovieDetailsViewModel.launchTask(step: String? = null, element: String? = null, category: String? = null, showLoading: Boolean = false,
    onSuccess: ((Any?) -> Unit)? = null, onError: (() -> Unit)? = null, task: FavoriteMovieLambda) =
    runTask(step, element, category, showLoading, onSuccess, onError) { task() }

fun MovieDetailsViewModel.launchTask(step: String? = null, element: String? = null, category: String? = null, showLoading: Boolean = false,
    onSuccess: ((Any?) -> Unit)? = null, onError: (() -> Unit)? = null, task: SelectWhereIveWatchLambda) =
    runTask(step, element, category, showLoading, onSuccess, onError) { task() }

fun MovieDetailsViewModel.launchTask(step: String? = null, element: String? = null, category: String? = null, showLoading: Boolean = false,
    onSuccess: ((Any?) -> Unit)? = null, onError: (() -> Unit)? = null, task: WatchMovieLambda) =
    runTask(step, element, category, showLoading, onSuccess, onError) { task() }

fun MovieDetailsViewModel.launchTask(step: String? = null, element: String? = null, category: String? = null, showLoading: Boolean = false,
    onSuccess: ((Any?) -> Unit)? = null, onError: (() -> Unit)? = null, task: NotationLambda) =
    runTask(step, element, category, showLoading, onSuccess, onError) { task() }

fun MovieDetailsViewModel.launchTask(step: String? = null, element: String? = null, category: String? = null, showLoading: Boolean = false,
    onSuccess: ((Any?) -> Unit)? = null, onError: (() -> Unit)? = null, task: ActualiseMovieLambda) =
    runTask(step, element, category, showLoading, onSuccess, onError) { task() }

/**
 * The delete task uses the same defaults; its callbacks are whatever handleAction passes.
 */
fun MovieDetailsViewModel.launchTask(step: String? = null, element: String? = null, category: String? = null, showLoading: Boolean = false,
    onSuccess: ((Any?) -> Unit)? = null, onError: (() -> Unit)? = null, task: DeleteMovieLambda) =
    runTask(step, element, category, showLoading, onSuccess, onError) { task() }

fun MovieDetailsViewModel.launchTask(step: String? = null, element: String? = null, category: String? = null, showLoading: Boolean = false,
    onSuccess: ((Any?) -> Unit)? = null, onError: (() -> Unit)? = null, task: ReplaceMovieLambda) =
    runTask(step, element, category, showLoading, onSuccess, onError) { task() }

fun MovieDetailsViewModel.launchTask(step: String? = null, element: String? = null, category: String? = null, showLoading: Boolean = false,
    onSuccess: ((Any?) -> Unit)? = null, onError: (() -> Unit)? = null, task: UpdateWatchDateLambda) =
    runTask(step, element, category, showLoading, onSuccess, onError) { task() }

/**
 * This overload runs with the shown state left in place, since the task reads from it the custom
 * lists to store.
 */
fun MovieDetailsViewModel.launchTask(step: String? = null, element: String? = null, category: String? = null, showLoading: Boolean = false,
    onSuccess: ((Any?) -> Unit)? = null, onError: (() -> Unit)? = null, task: ConfirmCustomListsLambda) =
    runTask(step, element, category, showLoading, onSuccess, onError) { task() }

/**
 * This overload is for the removed-from-TMDB dialog's task, with the same defaults as the others.
 */
fun MovieDetailsViewModel.launchTask(step: String? = null, element: String? = null, category: String? = null, showLoading: Boolean = false,
    onSuccess: ((Any?) -> Unit)? = null, onError: (() -> Unit)? = null, task: ManageDialogApiMissingElementLambda) =
    runTask(step, element, category, showLoading, onSuccess, onError) { task() }
