package app.match

/**
 * currentMovie holds a tmdbId, not a list index; 0 is used when none is current.
 */
data class MovieMatchViewState(
  val movies: List<MovieMatchState> = listOf(),
  val currentMovie: Int = 0,
  /** Carried over from state to state; nothing on the stack's screen reads it. */
  val hideBottomSheet: Boolean = false,
)
