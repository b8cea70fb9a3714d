/*
 * Shows the discover screen. DiscoverScreen gets a DiscoverViewModel from Hilt, collects its state
 * and switches between a loading view, an error message and DiscoverList. DiscoverList puts the
 * provider categories above a paged list. All actions go back to the view model's onAction:
 * category taps as ToggleProvider, and item follow and load requests unchanged.
 */
package app.movie.data

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import app.browse.ui.CategoryScreen
import browse.ContentDetails
import app.common.BaseActions
import components.ListItem
import app.state.Loading
import dimens.dimensions
import feedback.ErrorView
import insets.bottomInset
import app.tvshows.setup.LanguageProvider
import app.state.Result

@Composable
fun DiscoverScreen(
    navigateToElement: (Int) -> Unit,
    navigateUp: () -> Unit
) {
    val viewModel: DiscoverViewModel = hiltViewModel()
    // Starting at Result.Loading makes the first composition show the loader before the view
    // model's state arrives.
    val discoverState by viewModel.state.collectAsState(initial = Result.Loading)

    Column(modifier = Modifier.fillMaxSize()) {
        when (val state = discoverState) {
            Result.Loading -> Loading(null, 0f)
            is Result.Error -> ErrorView(message = LanguageProvider.localLanguage.error.getDatas)
            is Result.Success -> DiscoverList(
                results = state.data,
                onAction = viewModel::onAction,
                onNavigate = { navigateToElement(it) },
                navigateUp = navigateUp
            )
        }
    }
}

@Composable
fun DiscoverList(
    results: DiscoverResults,
    onAction: (BaseActions) -> Unit,
    onNavigate: (Int) -> Unit,
    navigateUp: () -> Unit
) {
    // Only the list's bottom padding uses this inset; the other three sides use the screen
    // padding.
    val bottomPadding = bottomInset()
    val categories = results.categories
    ContentDetails(
        title = results.title,
        showActions = false,
        isScrollable = true,
        onBack = navigateUp
    ) {
        // Each id reported by a category tap is wrapped in ToggleProvider before it reaches the
        // view model.
        CategoryScreen(
            categories = categories,
            onAction = { onAction(ToggleProvider(it)) }
        )
        // weight(1f) gives the list the height the categories leave free, and the item count comes
        // from results.list.size.
        ListItem(
            Modifier.weight(1f),
            results.isListLoading,
            12,
            0.666f,
            results.list.size,
            true,
            LanguageProvider.localLanguage.emptyMessage.emptyFilter,
            LanguageProvider.colors.listBackground,
            contentPadding = PaddingValues(
                top = dimensions().screenPadding,
                start = dimensions().screenPadding,
                end = dimensions().screenPadding,
                bottom = bottomPadding
            ),
            isScrollEnabled = true
        ) {
            // Each row gets the whole list and results, so the item at lastIndex - 5 can request
            // the next page itself.
            items(results.list.size) { index ->
                DiscoverItemContent(results.list, results, onNavigate, onAction, index)
            }
        }
    }
}
