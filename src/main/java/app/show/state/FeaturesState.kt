/*
 * Two feature switches, both off unless set, kept in screen state.
 */
package app.show.state

data class FeaturesState(
    val oneDayOneMovie: Boolean = false,
    val tips: Boolean = false,
)
