/*
 * Drives the movie details screen. It loads a movie using the ID saved in navigation state, then
 * turns each user action into a state update, a one-shot effect, an analytics event or a
 * background task started through launchTask. The loaded movie is held in movie, and many branches
 * read that field, so while it is null they either do nothing or pass a null name. Each task gets
 * a step, an element and a category label, plus a lambda built with this view model, and some
 * tasks also add onSuccess or onError handlers.
 */
package app.movies.details

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.analytics.ContentSelectionTracker
import app.common.BaseActions
import app.common.BaseViewModel
import app.common.shareTmdbPage
import app.data3.WatchDate
import app.database2.GenreLinkDelete
import app.database2.MovieMatchQuery
import app.movies.Movie
import app.people.search.PeopleStateUpdateUseCase
import app.prefs.SharedPrefs
import customlist.usecase.GetCustomListDetailsUseCase
import customlist.usecase.ManageMovieCustomListsUseCase
import app.snackbar.SnackbarManager
import app.common.UiAction
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import movie.usecase.ChangeWatchDateUseCase
import movie.usecase.DeleteMovieUseCase
import movie.usecase.FavoriteMovieUseCase
import movie.usecase.FollowMovieUseCase
import movie.usecase.GetMovieDependencies
import movie.usecase.SearchMoviesUseCase
import movie.usecase.GetMovieRecommandationsUseCase
import movie.usecase.GetMovieReviewsCountUseCase
import movie.usecase.MovieDbVibratorHolder
import movie.usecase.MoviesServiceHolder2
import movie.usecase.ReplaceMovieUseCase
import movie.usecase.VibrateOnMovieUseCase
import movie.usecase.WatchMovieUseCase

/**
 * The screen name "movie_details" and an empty MovieDetailsViewState are handed to BaseViewModel
 * as its starting point. The use cases are public properties, so any code holding this instance,
 * such as the task lambdas built with this, can reach them.
 */
class MovieDetailsViewModel(
    val getMovieUseCase: GetMovieDependencies,
    val watchMovieUseCase: WatchMovieUseCase,
    val getMovieRecommandationsUseCase: GetMovieRecommandationsUseCase,
    val whereIveWatchMovieUseCase: MovieDbVibratorHolder,
    val followMovieUseCase: FollowMovieUseCase,
    val favoriteMovieUseCase: FavoriteMovieUseCase,
    val notationMovieUseCase: VibrateOnMovieUseCase,
    val actualiseMovieUseCase: MoviesServiceHolder2,
    val searchMovieUseCase: SearchMoviesUseCase,
    val deleteMovieUseCase: DeleteMovieUseCase,
    val replaceMovieUseCase: ReplaceMovieUseCase,
    val followPeopleUseCase: PeopleStateUpdateUseCase,
    val getMovieReviewsCountUseCase: GetMovieReviewsCountUseCase,
    val changeWatchDateUseCase: ChangeWatchDateUseCase,
    val getAllCustomListsUseCase: GetCustomListDetailsUseCase,
    val manageMovieCustomListsUseCase: ManageMovieCustomListsUseCase,
    savedStateHandle: SavedStateHandle,
    private val sharedPrefs: SharedPrefs,
    snackbar: SnackbarManager,
    analyticsManager: ContentSelectionTracker,
) : BaseViewModel<MovieDetailsViewState, UiAction>(
    screenName = "movie_details",
    analyticsManager,
    snackbar,
    MovieDetailsViewState(),
    sharedPrefs,
) {

    /**
     * Null until a load sets it, so branches guarded with movie?.let are dropped while it is null.
     */
    var movie: Movie? = null

    /**
     * Holds the coroutine started for the initial load, and stays null when no movie ID was found.
     */
    var loadJob: Job? = null

    init {
        // The key "tmdbMovieId" must match the name the ID was saved under, and a missing entry
        // gives null.
        val movieId = savedStateHandle.get<Int>("tmdbMovieId")
        if (movieId != null) {
            // Loading runs in viewModelScope, so it ends with the view model's scope rather than
            // outliving the screen.
            loadJob = viewModelScope.launch { loadData(movieId) }
        } else {
            // Without an ID there is nothing to load, so the state is reset instead.
            clearState()
        }
    }

    override fun handleAction(action: BaseActions) {
        // Base handling runs first for every action, before the screen-specific branches below.
        super.handleAction(action)
        // Actions that match no branch fall into the empty else branch and are ignored by this
        // override.
        when (action) {
            is FollowMovieAction -> movie?.let { m ->
                launchTask(
                    step = if (m.follow) "unfollow" else "follow",
                    element = m.name,
                    category = "movie",
                    task = FollowMovieLambda(this, m)
                )
            }

            is FollowRecommandation -> {
                // The same ID is used for both the state update and the follow task.
                val recommandedId = action.tmdbId
                updateState(GenreLinkDelete(recommandedId, 1) as (MovieDetailsViewState) -> MovieDetailsViewState)
                // For example, currentFollowState = true gives step "unfollow" and passes true to
                // the task, so the task receives the state from before the toggle.
                val follow = action.currentFollowState
                launchTask(
                    step = if (follow) "unfollow" else "follow",
                    element = action.name,
                    category = "recommandation",
                    task = FollowMovieRecommandationLambda(this, recommandedId, follow)
                )
            }

            is FollowPeople -> {
                // The same ID is used for both the state update and the follow task.
                val personId = action.tmdbId
                updateState(FollowPeopleState(personId))
                val follow = action.currentFollowState
                // The step label follows the same rule as for recommendations: a person who is
                // already followed gets "unfollow", otherwise "follow".
                launchTask(
                    step = if (follow) "unfollow" else "follow",
                    element = action.name,
                    category = "people",
                    task = FollowPeopleLambda(this, personId, follow)
                )
            }

            is ShareMovie -> movie?.let { sharedPrefs.context.shareTmdbPage(it.name, "movie/${it.tmdbMovieId}") }

            is FavoriteMovie -> launchTask(
                step = "favorite",
                element = movie?.name,
                category = "movie",
                task = FavoriteMovieLambda(this)
            )

            is WhereIveWatchMovie -> launchTask(
                step = "where_ive_watch",
                element = movie?.name,
                category = "movie",
                task = SelectWhereIveWatchLambda(this, action.watched)
            )

            is WatchMovie -> movie?.let { m ->
                launchTask(
                    step = if (m.hasWatchDate()) "unwatch" else "watch",
                    element = movie?.name,
                    category = "movie",
                    task = WatchMovieLambda(this, m)
                )
            }

            is GoToProvider -> trackAnalytics(action.name, "redirect", "provider")

            is NotationAction -> launchTask(
                step = "user_notation",
                element = movie?.name,
                category = "movie",
                task = NotationLambda(this, action.rating)
            )

            is ActualiseAction -> launchTask(
                step = "actualisation",
                element = movie?.name,
                category = "movie",
                task = ActualiseMovieLambda(this)
            )

            is DeleteAction -> launchTask(
                step = "delete",
                element = movie?.name,
                category = "movie",
                onSuccess = StateMapper(6, this),
                task = DeleteMovieLambda(this)
            )

            is ReplaceMovie -> {
                // The new TMDB ID is given both to the replace task and to its success handler.
                val watchedId = action.replaceByTmdbId
                // No step, element or category is passed, so launchTask's defaults apply to this
                // task.
                launchTask(
                    onSuccess = MediaSeasonAction(this, watchedId),
                    task = ReplaceMovieLambda(this, watchedId)
                )
            }

            is UpdateWatchDateAction -> movie?.let { m ->
                val item = m.listWatchDate.singleOrNull()
                // singleOrNull yields null for zero or for several watch dates, so the date is
                // only changed when the movie has exactly one, and otherwise the action is
                // dropped.
                if (item != null) {
                    // The new WatchDate keeps the visibilityId and tmdbId of the existing entry
                    // and takes only the date from the action.
                    launchTask(
                        step = "update",
                        element = m.name,
                        category = "watch_date",
                        task = UpdateWatchDateLambda(
                            this,
                            WatchDate(item.visibilityId, item.tmdbId, action.watchDate)
                        )
                    )
                }
            }

            is ManageCustomListsAction -> updateState(MovieMatchQuery(1, action.customListId) as (MovieDetailsViewState) -> MovieDetailsViewState)

            is ConfirmCustomListsAction -> launchTask(
                step = "validate",
                element = movie?.name,
                category = "custom_list",
                showLoading = true,
                onSuccess = ActionLambda(6, this),
                onError = PreferenceTexts(3, this),
                task = ConfirmCustomListsLambda(this)
            )

            is ManageDialogMissingApiElement ->
                if (action.show) {
                    // Showing the dialog goes through a task with a success handler, while hiding
                    // it in the else branch is immediate.
                    launchTask(
                        onSuccess = ActionMapper(4, this),
                        task = ManageDialogApiMissingElementLambda(this)
                    )
                } else {
                    // Hiding needs no task, so the dismiss effect is sent straight away.
                    sendEffect(ShowDialogMissingApiElement(false))
                }

            is ManageDialogCustomLists -> sendEffect(ShowDialogCustomLists(action.show))

            else -> {}
        }
    }
}
