/*
 * StatsScreen gets StatsVM from Hilt, collects its state and shows a placeholder Loader until the
 * state is a Result.Success, then shows the podium grid from PodiumsContent. PodiumsContent titles
 * the page by the movie or TV show flag and builds a two-column TabContent. It feeds that grid a
 * StatsGridContent remembered per state, with padding that includes the bottom bar inset.
 */
package app.media

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import app.components.Loader
import app.components.TabContent
import app.details.ContentDetails
import app.details.DetailsHeader
import app.browse.ui.ImageType
import app.layout.bottomBarInset
import app.layout.contentPadding
import app.state.Result
import app.tvshows.setup.LanguageProvider
import app.theme.currentDimensions

@Composable
fun StatsScreen(navigateUp: () -> Unit) {
    val viewModel = hiltViewModel<StatsVM>()
    // Delegating to collectAsState makes the screen recompose on each new state the view model
    // emits.
    val state by viewModel.state.collectAsState()

    Column(modifier = Modifier.fillMaxWidth()) {
        state.let { current ->
            if (current is Result.Success) {
                PodiumsContent(current.data, navigateUp)
            } else {
                val loaderPadding = contentPadding(currentDimensions().padding)
                Loader(
                    Modifier.fillMaxWidth(),
                    20,
                    2,
                    2.3f,
                    Arrangement.spacedBy(currentDimensions().spacing),
                    Arrangement.spacedBy(currentDimensions().spacing),
                    loaderPadding,
                )
            }
        }
    }
}

@Composable
private fun PodiumsContent(state: StatsViewState, onNavigateUp: () -> Unit) {
    // The flag picks the localized word that ends the header title, for example the stats title
    // followed by the movies label.
    val initialMediaType = if (state.isMovie) {
        LanguageProvider.getLocalLanguage().stats.movies
    } else {
        LanguageProvider.getLocalLanguage().stats.tvShows
    }
    val statCount = state.stats.size
    // The inset is read here, outside the content lambda, and becomes the grid's bottom padding in
    // place of the usual padding dimension.
    val bottomPadding = bottomBarInset()

    ContentDetails(
        header = DetailsHeader(
            showStatus = ImageType.NONE,
            title = "${LanguageProvider.getLocalLanguage().stats.title} $initialMediaType",
            showBackButton = true,
        ),
        scrollable = false,
        navigateUp = onNavigateUp,
    ) {
        val verticalSpacing = Arrangement.spacedBy(currentDimensions().spacing)
        val horizontalSpacing = Arrangement.spacedBy(currentDimensions().spacing)
        val padding = PaddingValues(
            start = currentDimensions().padding,
            top = currentDimensions().padding,
            end = currentDimensions().padding,
            bottom = bottomPadding,
        )
        // Keyed on state and statCount, so a new grid content object is built only when one of
        // them changes; statCount is passed as the item count and 0 as the second argument.
        val gridContent = remember(state, statCount) {
            StatsGridContent(statCount, 0, state)
        }
        TabContent(
            modifier = Modifier.fillMaxWidth(),
            columns = 2,
            contentPadding = padding,
            verticalArrangement = verticalSpacing,
            horizontalArrangement = horizontalSpacing,
            pageContent = gridContent,
        )
    }
}
