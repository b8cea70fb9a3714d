/*
 * Immutable calendar screen state: three calendar lists, empty by default, and a one-day-one-movie
 * flag that is off by default.
 */
package app.calendar

import androidx.compose.runtime.Immutable

@Immutable
data class CalendarViewState(
    val tvShowCalendar: List<CalendarElementState> = emptyList(),
    val movieCalendar: List<CalendarElementState> = emptyList(),
    val oneDayOneMovieCalendar: List<CalendarElementState> = emptyList(),
    val oneDayOneMovieEnabled: Boolean = false,
)
