/*
 * Runs the custom list details screen for either a stored custom list or the user's favorites,
 * chosen once from saved-state arguments. On creation it starts one job: in favorites mode the job
 * keeps merging favorite shows and movies into state, and otherwise it loads the list details once
 * on the IO dispatcher. That job is kept in currentJob so that deleting the list can stop it
 * first. handleAction sends add and remove either to the favorite use cases or to the list use
 * cases, then patches state. Dialog actions become one-shot events, and search actions fill or
 * empty searchElementViewState.
 */
package app.customlist

import app.analytics.AnalyticsManager
import app.common.BaseActions
import app.common.BaseViewModel
import app.db.queries.DataQueryHandler
import app.customlist.CustomListDetailsEvent.ListDeleted
import app.customlist.CustomListDetailsEvent.ShowDialogAddElement
import app.customlist.CustomListDetailsEvent.ShowDialogDeleteCollection
import app.customlist.CustomListDetailsEvent.ShowDialogUpdate
import app.state.MediaType
import app.prefs.SharedPrefs
import app.snackbar.SnackbarManager
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import customlist.usecase.AddMovieToCustomListUseCase
import customlist.usecase.AddShowToCustomListUseCase
import customlist.usecase.GetCustomListUseCase
import customlist.usecase.GetCustomListDetailsUseCase
import customlist.usecase.RemoveMovieFromCustomListUseCase
import customlist.usecase.RemoveShowFromCustomListUseCase
import customlist.usecase.SearchElementsUseCase
import customlist.usecase.UpdateCustomListUseCase
import movie.usecase.FavoriteMovieUseCase
import movie.usecase.GetMyFavoriteMoviesUseCase
import tvshow.usecase.TvShowRepositoryHolder
import tvshow.usecase.FavoriteTvShowUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class CustomListDetailsViewModel(
    private val getCustomListDetailsUseCase: GetCustomListDetailsUseCase,
    private val updateCustomList: UpdateCustomListUseCase,
    private val addMovieToCustomListUseCase: AddMovieToCustomListUseCase,
    private val addShowToCustomListUseCase: AddShowToCustomListUseCase,
    private val removeMovieFromCustomListUseCase: RemoveMovieFromCustomListUseCase,
    private val removeShowFromCustomListUseCase: RemoveShowFromCustomListUseCase,
    private val getMyFavoriteMoviesUseCase: GetMyFavoriteMoviesUseCase,
    private val getMyFavoriteTvShowsUseCase: TvShowRepositoryHolder,
    private val favoriteMoviesUseCase: FavoriteMovieUseCase,
    private val favoriteTvShowUseCase: FavoriteTvShowUseCase,
    private val deleteCustomListUseCase: GetCustomListUseCase,
    private val searchElementsUseCase: SearchElementsUseCase,
    private val sharedPrefs: SharedPrefs,
    savedStateHandle: SavedStateHandle,
    analyticsManager: AnalyticsManager,
    snackbar: SnackbarManager,
) : BaseViewModel<CustomListDetailsViewState, CustomListDetailsEvent>(
    screenName = "custom_list_details",
    analyticsManager = analyticsManager,
    snackbar = snackbar,
    initialState = CustomListDetailsViewState(),
    sharedPrefs = sharedPrefs,
) {

    /**
     * An absent argument gives 0, not -1, so a screen opened without an id still goes down the
     * loading branch, with id 0.
     */
    private val customListId: Long = savedStateHandle.get<Long>("customListId") ?: 0L
    /**
     * Reads the value as Any and compares it with true, so null, a missing key or a non-Boolean
     * value all give false rather than throwing.
     */
    private val fromCreation: Boolean = savedStateHandle.get<Any>("fromCreation") == true
    private val forFavorites: Boolean = savedStateHandle.get<Any>("forFavorites") == true

    /**
     * listName is set only after details load successfully, and it is read later as the label for
     * the delete task. In favorites mode it stays null.
     */
    private var listName: String? = null
    private var listDescription: String? = null
    /**
     * Holds the job started in init, either the favorites collection or the details load, so that
     * DeleteCustomList can cancel it.
     */
    private var currentJob: Job? = null

    init {
        // Loads data unless the id is explicitly -1 and this is not the favorites screen. For
        // example, forFavorites=false with id 7 loads list 7, while forFavorites=false with id -1
        // calls clearState instead.
        if (forFavorites || customListId != -1L) {
            if (forFavorites) {
                currentJob = viewModelScope.launch {
                    // combine emits only after both flows have produced a value, then again
                    // whenever either one changes. collectLatest drops an unfinished state update
                    // when a newer pair arrives.
                    getMyFavoriteTvShowsUseCase().combine(getMyFavoriteMoviesUseCase()) { shows, movies ->
                        shows to movies
                    }
                        .collectLatest { (shows, movies) ->
                            state {
                                // Favorites mode sets isFavorite and replaces both lists on every
                                // emission. Name, description and backdrop keep their defaults.
                                copy(
                                    isFavorite = true,
                                    listMovies = movies.toCustomListElements(),
                                    listShows = shows.toCustomListElements(),
                                )
                            }
                        }
                }
            } else {
                // A one-shot load on the IO dispatcher. State changes only inside onSuccess, so a
                // failed load leaves the initial state in place.
                currentJob = viewModelScope.launch(Dispatchers.IO) {
                    getCustomListDetailsUseCase(customListId)
                        .onSuccess {
                            // Cached outside state so that DeleteCustomList can label its task
                            // even after this job has been cancelled.
                            listName = it.name
                            listDescription = it.description
                            state {
                                // Copies the loaded fields into state and maps each movie and show
                                // element through toUiModel. updateDate, isFavorite and the search
                                // results keep their current values.
                                copy(
                                    customListId = this@CustomListDetailsViewModel.customListId,
                                    name = it.name,
                                    description = it.description,
                                    creationDate = it.creationDate,
                                    listMovies = it.listMovies.map { element -> element.toUiModel() },
                                    listShows = it.listTvShows.map { element -> element.toUiModel() },
                                    selectedBackdrop = it.backdropPath,
                                    listAvailableBackdrops = it.listAvailableBackdrops,
                                    canBeDeleted = it.canBeDeleted,
                                )
                            }
                        }
                }
            }
        } else {
            clearState()
        }
    }

    /**
     * The base class sees every action first. The when below then handles this screen's own
     * actions, and any other action falls to the empty else branch.
     */
    override fun handleAction(action: BaseActions) {
        super.handleAction(action)
        when (action) {
            is AddElementToList -> launchTask(
                "add",
                element = action.element.name,
                contentType = if (action.element.type == MediaType.MOVIE) {
                    "movie"
                } else {
                    "show"
                },
                isList = true,
            ) {
                // The favorites screen sets the favorite flag to true instead of adding to a list.
                // The tmdbId is passed as an Int here but converted to Long for the list use
                // cases.
                if (forFavorites) {
                    if (action.element.type == MediaType.MOVIE) {
                        favoriteMoviesUseCase(
                            FavoriteMovieUseCase.Params(
                                action.element.tmdbId,
                                true,
                            ),
                        )
                    } else {
                        // The show branch also builds FavoriteMovieUseCase.Params, with the id and
                        // the flag.
                        favoriteTvShowUseCase(
                            FavoriteMovieUseCase.Params(
                                action.element.tmdbId,
                                true,
                            ),
                        )
                    }
                } else {
                    // For a stored list, the movie or show use case is chosen by MediaType, and
                    // each gets the element's id and this screen's customListId.
                    if (action.element.type == MediaType.MOVIE) {
                        addMovieToCustomListUseCase(
                            AddMovieToCustomListUseCase.Params(
                                action.element.tmdbId.toLong(),
                                customListId,
                            ),
                        )
                    } else {
                        addShowToCustomListUseCase(
                            AddShowToCustomListUseCase.Params(
                                action.element.tmdbId.toLong(),
                                customListId,
                            ),
                        )
                    }
                }
                // Runs after the use case returns. It marks the matching search results as already
                // in the list so that the dialog updates without a new search.
                state {
                    copy(
                        searchElementViewState = SearchElementViewState(
                            listMovies = searchElementViewState.listMovies.map {
                                // The match uses data-class equality on all six fields. For
                                // example, a result with tmdbId 12 matches only if name, poster,
                                // backdrop, isInList and type are also identical, and then it
                                // becomes isInList=true.
                                if (it == action.element) it.copy(isInList = true) else it
                            },
                            listShows = searchElementViewState.listShows.map {
                                if (it == action.element) it.copy(isInList = true) else it
                            },
                        ),
                    )
                }
            }

            is RemoveElementFromList -> launchTask(
                "remove",
                element = action.element.name,
                contentType = if (action.element.type == MediaType.MOVIE) {
                    "movie"
                } else {
                    "show"
                },
                isList = true,
            ) {
                // Mirrors the add branch, with false as the favorite flag.
                if (forFavorites) {
                    if (action.element.type == MediaType.MOVIE) {
                        favoriteMoviesUseCase(
                            FavoriteMovieUseCase.Params(
                                action.element.tmdbId,
                                false,
                            ),
                        )
                    } else {
                        favoriteTvShowUseCase(
                            FavoriteMovieUseCase.Params(
                                action.element.tmdbId,
                                false,
                            ),
                        )
                    }
                } else {
                    // Removal calls the list use cases with the element id converted to Long and
                    // the current customListId.
                    if (action.element.type == MediaType.MOVIE) {
                        removeMovieFromCustomListUseCase(
                            RemoveMovieFromCustomListUseCase.Params(
                                action.element.tmdbId.toLong(),
                                customListId,
                            ),
                        )
                    } else {
                        removeShowFromCustomListUseCase(
                            RemoveShowFromCustomListUseCase.Params(
                                action.element.tmdbId.toLong(),
                                customListId,
                            ),
                        )
                    }
                }
                // List subtraction removes the first element equal in value to the action's
                // element. It is applied to both lists, and the list that holds no equal element
                // is left as it was. Search results are not touched.
                state {
                    copy(
                        listMovies = listMovies - action.element,
                        listShows = listShows - action.element,
                    )
                }
            }

            is ManageDialogUpdate -> {
                // Forwards the requested visibility unchanged as a one-shot event, with no state
                // change.
                sendEffect(ShowDialogUpdate(action.show))
            }

            is ManageDialogDeleteCollection -> {
                sendEffect(ShowDialogDeleteCollection(action.show))
            }

            is ManageDialogAddElement -> {
                // Search results are emptied before the event is sent, whether the dialog is
                // opening or closing, so it never shows results from an earlier search.
                state { copy(searchElementViewState = SearchElementViewState()) }
                sendEffect(ShowDialogAddElement(action.show))
            }

            is UpdateCustomList -> {
                // Uses viewModelScope.launch directly instead of launchTask, so no success or
                // error callbacks are involved. State is patched once the update call returns.
                viewModelScope.launch {
                    // Always sends an empty description, whatever the list held before. The
                    // description in state is not changed here.
                    updateCustomList(
                        UpdateCustomListUseCase.Params(
                            listId = customListId,
                            name = action.name,
                            description = "",
                            backdropPath = action.backdrop,
                        ),
                    )
                    // Only name and selectedBackdrop change in state, so the screen reflects the
                    // edit without reloading the list.
                    state {
                        copy(name = action.name, selectedBackdrop = action.backdrop)
                    }
                }
            }

            is DeleteCustomList -> {
                // Stop observing the list before it disappears
                currentJob?.cancel()
                // The label falls back to an empty string when no details were loaded, for example
                // in favorites mode. ListDeleted is sent only through onSuccess.
                launchTask(
                    "delete",
                    element = listName ?: "",
                    contentType = "custom_list",
                    onSuccess = { sendEffect(ListDeleted) },
                ) {
                    // Calls the injected deleteCustomListUseCase with this screen's id. Its type
                    // is GetCustomListUseCase.
                    deleteCustomListUseCase(customListId)
                }
            }

            is SearchElements -> launchTask(
                // The results are then marked as in the list where the list holds the same title.
                onSuccess = { result -> state { DataQueryHandler(4).invoke(copy(searchElementViewState = result as SearchElementViewState)) as CustomListDetailsViewState } },
                onError = { state { copy(searchElementViewState = SearchElementViewState()) } },
            ) {
                // Searches by the typed name, scoped to this customListId. The result is cast to
                // SearchElementViewState and run through DataQueryHandler(4) before it is stored.
                // On error the search results are reset to empty.
                searchElementsUseCase(SearchElementsUseCase.Params(action.name, customListId))
            }

            is ClearSearch -> {
                // Resets the search results to two empty lists without touching the list's own
                // movies and shows.
                state { copy(searchElementViewState = SearchElementViewState()) }
            }

            else -> Unit
        }
    }
}
