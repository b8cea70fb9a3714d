/*
 * Binds the base view model to the home view state, with UiAction as the action type; all five
 * constructor arguments pass straight to the base class.
 */
package movies.home

import app.common.UiAction

import app.prefs.SharedPrefs

import app.snackbar.SnackbarManager

import app.analytics.ContentSelectionTracker

class MovieHomeViewModel(key: String, contentSelectionTracker: ContentSelectionTracker, snackbarManager: SnackbarManager, initialState: MovieHomeViewState, sharedPrefs: SharedPrefs) : app.common.BaseViewModel<MovieHomeViewState, UiAction>(key, contentSelectionTracker, snackbarManager, initialState, sharedPrefs)
