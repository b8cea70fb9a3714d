/*
 * Draws the search screen from the view model's uiState: a text field row on top, then a body
 * chosen by the current Result. The typed query sits in a saveable state holder; the screen edits
 * it, and passes the holder itself, not its text, in the SearchDefaultQuery and ClearQuery
 * actions. When Success data is loading, the field is expanded and a loader replaces the body; any
 * error other than NONE shows a retry view. Otherwise the mode picks between the idle content and
 * the results list, and back either clears the search or leaves the screen.
 */
package app.search

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import app.state.Result
import app.media.util.ComposeHelpers
import app.tvshows.setup.LanguageProvider
import app.ui.components.DatePickerTextField
import app.ui.components.LoadingIndicator
import app.ui.components.LoadingPlaceholder
import app.ui.error.ErrorView

@Composable
fun SearchScreen(
    navigateToElement: (id: Int) -> Unit,
    navigateToDiscovery: (id: Int, type: String?) -> Unit,
    onBackPressed: () -> Unit
) {
    val viewModel: SearchVM = hiltViewModel()

    // Starts empty and, being saveable, keeps the typed text across recomposition and
    // configuration changes.
    val query = rememberSaveable { mutableStateOf("") }
    // Loading is used until the flow first emits, so the first frame shows the placeholder rows.
    val searchState = viewModel.uiState.collectAsState(Result.Loading)
    // The placeholder comes from the current local language.
    val pattern = LanguageProvider.getLocalLanguage().search.placeholder
    val state = searchState.value

    Column(
        modifier = Modifier.fillMaxSize(1.0f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .padding(ComposeHelpers.getLocalDimens().padding)
                .fillMaxWidth(1.0f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Only a Success whose data is loading expands the field; Loading and any other Result
            // give false.
            val isSearching = state is Result.Success && state.data.isLoading
            // onClearClick is null while the query is empty, so the field then has no clear
            // handler.
            DatePickerTextField(
                modifier = Modifier.fillMaxWidth(1.0f),
                text = query.value,
                placeholder = pattern,
                isError = false,
                expanded = isSearching,
                onValueChange = { value ->
                    query.value = value
                },
                onSearchClick = {
                    viewModel.onAction(
                        SearchActions.SearchDefaultQuery(
                            query = query
                        )
                    )
                },
                onClearClick = if (query.value.isNotEmpty()) {
                    {
                        // Clearing goes through the view model with the same holder, rather than
                        // writing an empty string here.
                        viewModel.onAction(
                            SearchActions.ClearQuery(
                                query = query
                            )
                        )
                    }
                } else null
            )
        }
        // Any Result besides Loading and Success draws only the field row, with no body.
        when (state) {
            is Result.Loading -> {
                // Four placeholder items in a single row stand in for content until the first
                // state.
                LoadingPlaceholder(
                    itemCount = 4,
                    rowCount = 1,
                    itemSize = ComposeHelpers.getLocalDimens().placeholderSize
                )
            }

            is Result.Success -> {
                // The loading flag is checked before the error, so a loading state hides any error
                // it also holds.
                val state1 = state.data
                if (state1.isLoading) {
                    LoadingIndicator(
                        size = ComposeHelpers.getLocalDimens().loaderSize,
                        fillScreen = false
                    )
                } else if (state1.error !== SearchError.NONE) {
                    // Every error other than NONE shows the same message; retry reloads the rows or
                    // searches again (StateAction).
                    val errorText = LanguageProvider.getLocalLanguage().errors.message
                    ErrorView(
                        text = errorText,
                        onRetry = {
                            StateAction(state, viewModel, query).invoke()
                        }
                    )
                } else {
                    // Registered only in this branch, so while loading or on error, back is left
                    // to handlers below this screen.
                    BackHandler(enabled = true) {
                        // In any mode other than IDLE the first back press sends ClearQuery; only
                        // from IDLE does onBackPressed run.
                        if (state1.mode != SearchMode.IDLE) {
                            viewModel.onAction(
                                SearchActions.ClearQuery(
                                    query = query
                                )
                            )
                        } else {
                            onBackPressed()
                        }
                    }
                    // IDLE shows SearchContent with the whole state; other modes show only
                    // state1.results.
                    if (state1.mode == SearchMode.IDLE) {
                        SearchContent(
                            data = state1,
                            onAction = viewModel::onAction,
                            navigateToElement = navigateToElement,
                            navigateToDiscovery = navigateToDiscovery
                        )
                    } else {
                        SearchResults(
                            results = state1.results,
                            onAction = viewModel::onAction,
                            navigateToElement = navigateToElement
                        )
                    }
                }
            }

            else -> Unit
        }
    }
}
