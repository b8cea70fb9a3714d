package app.show.state

/**
 * The lists stay empty until the load actions finish; each replaces its list whole.
 */
data class WelcomeViewState(
    val retrievedImportantSuccess: Boolean = false,
    val notificationsEnabled: Boolean = false,
    val features: FeaturesState = FeaturesState(),
    val popularMovies: List<MovieState> = emptyList(),
    val popularShows: List<ShowState> = emptyList(),
)
