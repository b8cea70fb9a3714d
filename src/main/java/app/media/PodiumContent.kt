/*
 * Renders one podium grid cell: items[index] is taken as a StatsPodiumState, given a style and a
 * localized title, then drawn by PodiumWithTitle.
 */
package app.media

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import app.tvshows.setup.LanguageProvider
import app.theme.currentLocalHandler

class PodiumContent(
    private val items: List<Any?>,
    private val state: StatsViewState,
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) {
        val podium = items[index] as StatsPodiumState
        // Only an index equal to state.podiums.lastIndex gets the bottom style, so with three
        // podiums index 2 is bottom while 0 and 1 are middle.
        val containerStyle = if (index == state.podiums.lastIndex) {
            currentLocalHandler().bottom
        } else {
            currentLocalHandler().middle
        }
        val title = when (podium.type) {
            PodiumType.GENRE -> LanguageProvider.getLocalLanguage().podiums.favoriteTitle
            PodiumType.PEOPLE -> LanguageProvider.getLocalLanguage().podiums.topRankedTitle
        }
        PodiumWithTitle(title, podium, containerStyle)
    }
}
