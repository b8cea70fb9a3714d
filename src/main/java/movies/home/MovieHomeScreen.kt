/*
 * Draws the movie home page as a row of two tabs above the content of the chosen tab. The view
 * model's state is collected with lifecycle awareness, and its to-watch count, passed through the
 * language's format, becomes the first tab's label. The second tab's label comes from the shared
 * local state. Clicking a tab stores the choice in saveable state, which drives the highlight, the
 * indicator position and which child screen is shown.
 */
package movies.home

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import movies.home.MovieHomeTabLabelKind.MovieHomeMyMovies
import movies.home.MovieHomeTabLabelKind.MovieHomeToWatch
import app.filters2.MovieHomeMyMoviesScreen
import app.movies.towatch.MovieHomeToWatchScreen

import ui.components.IconText
import ui.locals.LocalIcons
import ui.locals.LocalState
import app.theme.AppTheme

@Composable
fun movieHomeScreen(
    navigateToMovie: (movieId: Int) -> Unit,
    navigateToSearch: () -> Unit
) {
    // hiltViewModel returns the instance scoped to the current ViewModel store owner, so
    // recompositions reuse the same view model and its state.
    val movieHomeViewModel: MovieHomeViewModel = hiltViewModel()
    // Collection pauses while the lifecycle is below STARTED, so count changes are picked up only
    // while the screen is at least started.
    val state by movieHomeViewModel.state.collectAsStateWithLifecycle()
    val languageId = LocalState.current.common.language
    // The currently selected tab.
    var selectedTab: MovieHomeTabLabelKind by rememberSaveable { mutableStateOf(MovieHomeToWatch) }

    // Title of the "to watch" tab, rebuilt whenever the view state or the language changes.
    val toWatchTitle by remember(state, languageId) {
        derivedStateOf { languageId.format(state.viewState.totalToWatch) }
    }
    Column(Modifier.fillMaxSize()) {
        Column(Modifier.fillMaxSize()) {
            // selectedTabIndex and the indicator both use the enum ordinal, which matches the
            // forEachIndexed index below because entries lists the constants in declaration order.
            TabRow(
                selectedTabIndex = selectedTab.ordinal,
                containerColor = MaterialTheme.colorScheme.secondaryContainer,
                contentColor = MaterialTheme.colorScheme.primary,
                indicator = { tabPositions ->
                    TabRowDefaults.SecondaryIndicator(
                        Modifier.tabIndicatorOffset(tabPositions[selectedTab.ordinal]),
                        color = MaterialTheme.colorScheme.primary
                    )
                }
            ){
                // Tabs are built from every enum constant in order, so adding a constant adds a
                // tab and also needs a branch in both when expressions here.
                MovieHomeTabLabelKind.entries.forEachIndexed { index, movieHomeTabLabel ->
                    val title = when(movieHomeTabLabel) {
                        // Each branch pairs a label with an icon: first is the text and second is
                        // the icon given to IconText.
                        MovieHomeToWatch -> toWatchTitle to LocalIcons.current.toWatch
                        MovieHomeMyMovies -> LocalState.current.common.myMoviesTitle to LocalIcons.current.myMovies
                    }
                    // Tint, text colour and typography all switch on the same index comparison, so
                    // the selected tab changes all three together.
                    Tab(
                        selected = index == selectedTab.ordinal,
                        selectedContentColor = MaterialTheme.colorScheme.primary,
                        unselectedContentColor = MaterialTheme.colorScheme.onPrimaryContainer,
                        onClick = { selectedTab = movieHomeTabLabel },
                        text = {
                            IconText(
                                icon = title.second,
                                text = title.first,
                                iconTint = if (index == selectedTab.ordinal) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onPrimaryContainer,
                                color = if (index == selectedTab.ordinal) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onPrimaryContainer,
                                style = if (index == selectedTab.ordinal) AppTheme.typography.selectedTab else AppTheme.typography.unselectedTab,
                                maxLines = 1,
                                spacing = AppTheme.dimens.tabIconSpacing
                            )
                        }
                    )
                }
            }
            // Only the chosen tab's screen is composed, so switching tabs drops the other screen
            // from composition along with its remembered local state.
            when (selectedTab) {
                MovieHomeToWatch -> MovieHomeToWatchScreen(navigateToMovie, navigateToSearch)
                MovieHomeMyMovies -> MovieHomeMyMoviesScreen(navigateToMovie, navigateToSearch)
            }
        }
    }
}
