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
) {
    /** The first commit's all-defaults construction (app/release/text/DispatchTask.java; R8 kept only the mask's first argument). */
    constructor(@Suppress("UNUSED_PARAMETER") mask: Int) : this()

    companion object {
        /**
         * The first commit's copy call (app/release/text/TomorrowTextOrSeasonLookup.java): a clear
         * mask bit takes the new value; R8 dropped the two boolean constants (bit 0: the important
         * data was retrieved, bit 1: notifications off).
         */
        @JvmStatic
        fun copy(state: WelcomeViewState, features: FeaturesState?, popularMovies: List<MovieState>?, popularShows: List<ShowState>?, mask: Int) = state.copy(
            retrievedImportantSuccess = if (mask and 1 == 0) true else state.retrievedImportantSuccess,
            notificationsEnabled = if (mask and 2 == 0) false else state.notificationsEnabled,
            features = if (mask and 4 == 0) features ?: FeaturesState() else state.features,
            popularMovies = if (mask and 8 == 0) popularMovies.orEmpty() else state.popularMovies,
            popularShows = if (mask and 16 == 0) popularShows.orEmpty() else state.popularShows,
        )
    }
}
