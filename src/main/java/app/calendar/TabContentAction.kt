/*
 * Renders one calendar list row by passing the item and the currently selected tab to Episode with
 * both navigation callbacks.
 */
package app.calendar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

class TabContentAction(
    private val items: List<ValueHolder>,
    private val navigateToMovie: (Int) -> (Unit),
    private val navigateToEpisode: (Int) -> (Unit),
    private val state: MutableState<CalendarTab>,
) {
    @Composable
    operator fun invoke(
        index: Int,
    ) {
        // The index comes from the lazy items call, whose count is this same list's size.
        val currentPage = items[index]
        Episode (
            state = state.value,
            currentItem = currentPage,
            navigateToMovie = navigateToMovie,
            navigateToEpisode = navigateToEpisode,
        )
    }
}
