/*
 * Screen model for one person's details: on creation it reads the person id from saved state and
 * starts a flow that loads the person, keeping the latest result both in a private field and in
 * the view state. User actions reach handleAction, which first lets the base class see them and
 * then starts tasks through launchTask to follow or unfollow the person, a show or a movie,
 * refresh, delete or replace the person, or search for it. Following, refreshing, deleting or
 * replacing the person reads the cached person and stops early while it is null. Delete and
 * replace cancel the running load first.
 */
package peopledetails

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.analytics.ContentSelectionTracker
import app.common.BaseActions
import app.common.BaseViewModel
import app.crash.CrashReporter
import app.media2.People
import app.people.search.DeletePeopleUseCase
import app.people.search.PeopleDetailsUseCase
import app.people.search.PeopleSearchUseCase
import app.people.search.PeopleServiceHolder
import app.people.search.PeopleStateUpdateUseCase
import app.people.search.ReplacePeopleUseCase
import app.prefs.SharedPrefs
import app.snackbar.SnackbarManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import movie.usecase.FollowMovieUseCase
import tvshow.usecase.TvShowFetcher

class PeopleDetailsViewModel(
    private val getPeopleDetailsUseCase : PeopleDetailsUseCase,
    private val followPeopleUseCase : PeopleStateUpdateUseCase,
    private val followMovieUseCase : FollowMovieUseCase,
    private val followTvShowUseCase : TvShowFetcher,
    private val actualisePeopleUseCase : PeopleServiceHolder,
    private val deletePeopleUseCase : DeletePeopleUseCase,
    private val replacePeopleUseCase : ReplacePeopleUseCase,
    private val searchPeopleUseCase : PeopleSearchUseCase,
    savedStateHandle : SavedStateHandle,
    sharedPrefs : SharedPrefs,
    analyticsManager : ContentSelectionTracker,
    snackbar : SnackbarManager
) : BaseViewModel<PeopleDetailsViewState, PeopleDetailsEvent>(
        "people_details",
        analyticsManager,
        snackbar,
        PeopleDetailsViewState(),
        sharedPrefs
    ) {

    /**
     * Handle to the running details load, kept so that a new load, a delete or a replace can
     * cancel it.
     */
    private var loadJob : Job? = null
    /**
     * Latest person emitted by the load flow; it is null before the first emission and is the
     * source for the person-level actions.
     */
    private var peopleDetails : People? = null

    init {
        val tmdbId = savedStateHandle.get<Int>("tmdbPeopleId")
        // With no tmdbPeopleId there is nothing to load, so the state is cleared instead.
        if (tmdbId != null) {
            loadPeopleWithDetails(tmdbId)
        } else {
            clearState()
        }
    }

    override fun handleAction(action : BaseActions) {
        // The base class sees every action first; the branches below only add this screen's work.
        super.handleAction(action)
        if (action is FollowPeople) {
            val details = peopleDetails ?: return
            // The label describes the toggle about to happen: a followed person (follow = true)
            // gives "unfollow", and the task then requests follow = false.
            val actionTitle = if (details.follow) "unfollow" else "follow"
            launchTask(
                actionTitle,
                details.name,
                "people"
            ) {
                followPeopleUseCase(details.tmdbId,!details.follow)
            }
        } else if (action is FollowTvShow) {
            val tmdbId = action.tmdbId
            val oldFollowingValue = action.currentFollowState
            // Points the state at the show being changed and marks it loading before the task
            // starts; the movie branch below does the same.
            updateState { copy(id = tmdbId, isLoading = true) }

            val actionTitle = if (oldFollowingValue) "unfollow" else "follow"
            launchTask(
                actionTitle,
                action.name,
                "show"
            ) {
                followTvShowUseCase(tmdbId,!oldFollowingValue)
            }
        } else if (action is FollowMovie) {
            val tmdbId = action.tmdbId
            val oldFollowingValue = action.currentFollowState
            updateState { copy(id = tmdbId, isLoading = true) }

            val actionTitle = if (oldFollowingValue) "unfollow" else "follow"
            launchTask(
                actionTitle,
                action.name,
                "movie"
            ) {
                followMovieUseCase.followMovie(tmdbId,!oldFollowingValue)
            }
        } else if (action is Destination) {
            // If no load has finished, the name passed is null and the task returns null without
            // refreshing.
            launchTask("actualisation", peopleDetails?.name, "people") {
                var details = this.peopleDetails ?: return@launchTask null
                actualisePeopleUseCase.actualisePeople(details.tmdbId)
            }
        } else if (action is DeletePeopleAction) {
            launchTask("delete", peopleDetails?.name, "people",
                infoDialog = DeletePeopleDialog(2, this)) {
                // Stops the load so its collector no longer updates peopleDetails and the state
                // while the person is deleted.
                loadJob?.cancel()
                val details = this.peopleDetails ?: return@launchTask null
                deletePeopleUseCase.execute(details.tmdbId)
            }
        } else if (action is ReplacePeople) {
            val replaceTmdbId = action.replaceByTmdbId
            launchTask(infoDialog = ReplacePeopleStateUpdate(this, replaceTmdbId)) {
                // Same cancellation as delete, so the old person's flow stops before it is
                // replaced by replaceTmdbId.
                loadJob?.cancel()
                val details = this.peopleDetails ?: return@launchTask null
                replacePeopleUseCase.replacePerson(details.tmdbId, replaceTmdbId)
            }
        } else if (action is ManageDialogMissingApiElement) {
            if (action.show) {
                launchTask(infoDialog = StateMappingAction(4, this)) {
                    // The state is transformed by an external function and cast back to
                    // PeopleDetailsViewState; the cast throws if that function returns another
                    // type.
                    updateState { app.release.text.DispatchTask(4).invoke(this) as PeopleDetailsViewState }
                    sendEffect(PeopleDetailsEvent.ShowDialogMissingApiElement(show = true))
                    // Searches by the cached person's name, falling back to an empty query when no
                    // person is loaded.
                    searchPeopleUseCase.searchPeople(peopleDetails?.name ?: "")
                }
            } else {
                // Hiding the dialog needs no background work, so the effect is sent directly.
                sendEffect(PeopleDetailsEvent.ShowDialogMissingApiElement(show = false))
            }
        }
    }

    /**
     * Resets the state, cancels any earlier load and starts collecting the details flow; tmdbId
     * must be non-null, since it is unwrapped with !!.
     */
    fun loadPeopleWithDetails(tmdbId : Int?) {
        resetState()
        loadJob?.cancel()
        loadJob = viewModelScope.launch(Dispatchers.IO) {
            getPeopleDetailsUseCase.execute(tmdbId!!)
                .flowOn(Dispatchers.IO)
                .catch { ex ->
                    CrashReporter.get().report(ex)
                    // A flow error is reported and the state cleared; catch ends the flow, so no
                    // further emissions arrive.
                    clearState()
                }
                .collect { peopleDetails ->
                    this@PeopleDetailsViewModel.peopleDetails = peopleDetails

                    // Each emission replaces the people item and ends loading; the callback given
                    // to toItemTrackable routes clicks back through handleAction as a
                    // PeopleClickAction.
                    updateState {
                        copy(
                            isLoading = false,
                            isLoaded = true,
                            people = peopleDetails.toItemTrackable { peopleId, isFollowed ->
                                handleAction(
                                    PeopleClickAction(
                                        peopleId,
                                        isFollowed
                                    )
                                )
                            }
                        )
                    }
                }
        }
    }

}
