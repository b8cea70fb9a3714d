/*
 * Suspending callable that animates the given list back to its first item.
 */
package app.calendar

import androidx.compose.foundation.lazy.LazyListState

class CalendarScrollCoroutine(
    private val listState: LazyListState
) {
    suspend operator fun invoke() {
        listState.animateScrollToItem(0)
    }
}
