/*
 * Holds one card on the match stack: the movie, whether it is still shown, and which way it left
 * when hidden.
 */
package app.match

data class MovieMatchState(
    val movie: MovieState,
    val visible: Boolean,
    val exitDirection: ScrollPosition
)
