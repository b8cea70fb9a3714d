/*
 * Holds two profile totals, each defaulting to zero.
 */
package app.show

data class ShowProfileStats(
    val showWatched: Int = 0,
    val timePastOnShow: Int = 0,
)
