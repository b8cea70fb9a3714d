/*
 * Show watch count and a TimeSpan, both defaulted so an empty state needs no arguments.
 */
package app.menu

import app.data3.TimeSpan

data class ProfileShowStatsState(
    val showsWatched: Int = 0,
    val widgetTimePast: TimeSpan = TimeSpan()
)
