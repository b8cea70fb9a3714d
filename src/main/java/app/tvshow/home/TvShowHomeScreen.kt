/*
 * Shows the TV shows home as a tab row with two titles and, below it, the screen of the selected
 * tab. The selected index is held in saveable state, so it survives recreation. Tapping a tab
 * writes its index, which recomposes both the row's highlight and the content under it. The
 * navigation callbacks go straight through to the tab screens.
 */
package app.tvshow.home

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import app.filters.TvShowHomeMyShowsScreen
import app.tvshows.setup.LanguageProvider

/** The TV shows home: the resume tab (what to watch next) and the my-shows tab (the user's shows, filtered). */
@Composable
fun TvShowHomeScreen(
    navigateToShow: (Int) -> Unit,
    navigateToSeason: (Int) -> Unit,
    navigateToEpisode: (Int) -> Unit,
    navigateToSearch: () -> Unit,
) {
    // Index 0, the resume tab, is the starting tab.
    val selected = rememberSaveable { mutableIntStateOf(0) }
    val strings = LanguageProvider.getLocalLanguage().tvShows
    Column(Modifier.fillMaxSize()) {
        TabRow(selectedTabIndex = selected.intValue) {
            // The list order fixes the indices: waiting is 0 and myTvShow is 1, and the when below
            // depends on that order.
            listOf(strings.waiting, strings.myTvShow).forEachIndexed { index, title ->
                Tab(selected = index == selected.intValue, onClick = { selected.intValue = index }, text = { Text(title) })
            }
        }
        when (selected.intValue) {
            // Any index other than 0 shows the my-shows screen, which takes only the show and
            // search callbacks.
            0 -> TvShowHomeResumeScreen(navigateToShow, navigateToSeason, navigateToEpisode, navigateToSearch)
            else -> TvShowHomeMyShowsScreen(navigateToShow, navigateToSearch)
        }
    }
}
