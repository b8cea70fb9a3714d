package app.filters

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.state.Result
import app.tvshows.setup.LanguageProvider
import app.ui.components.asyncImage

/**
 * The TV home's my-shows tab: the filters row (type selector, genre chips with the abandoned chip),
 * then the user's shows as a poster grid; a poster opens the show. The view model loads the shows
 * each time the tab is shown (DialogState) and stops when it leaves (DialogFlag).
 */
@Composable
fun TvShowHomeMyShowsScreen(navigate: (Int) -> Unit, navigateToSearch: () -> Unit) {
    val viewModel: TvShowHomeMyShowsViewModel = hiltViewModel()
    val state by viewModel.state.collectAsState()
    DisposableEffect(viewModel) {
        viewModel.handleAction(DialogState)
        onDispose { viewModel.handleAction(DialogFlag) }
    }
    val type = rememberSaveable { mutableStateOf(SyncStatusTexts.BOTH) }
    val data = (state as? Result.Success)?.data ?: return
    LazyVerticalGrid(GridCells.Adaptive(100.dp), Modifier.fillMaxSize(), horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)) {
        item(span = { GridItemSpan(maxLineSpan) }) {
            FiltersScreen(data.filters.copy(type = type.value),
                selectGenre = { id, name -> viewModel.handleAction(FilterMyShowsByGenre(id, name)) },
                selectType = { type.value = it; viewModel.handleAction(SwitchShowType(it)) })
        }
        items(data.myTVShows, key = { it.tmdbId }) { show ->
            Column(Modifier.clickable { navigate(show.tmdbId) }) {
                asyncImage(Modifier.fillMaxWidth().aspectRatio(2f / 3f), show.posterUrl)
                Text(show.name, maxLines = 2)
            }
        }
        if (data.myTVShows.isEmpty()) item(span = { GridItemSpan(maxLineSpan) }) {
            TextButton(onClick = navigateToSearch, modifier = Modifier.padding(16.dp)) {
                Text(LanguageProvider.getLocalLanguage().emptyMessage.noTVShowWatch)
            }
        }
    }
}
