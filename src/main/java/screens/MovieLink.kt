package screens

/**
 * The screens a user can choose to open the app on (the start_screen preference holds a route),
 * in the order of the bottom bar.
 */
enum class MovieLink(@JvmField val route: String) {
    TV_SHOWS("tvshows"),
    MOVIES("movies"),
    PEOPLE("people"),
    MOVIE_MATCH("moviematch"),
    CALENDAR("calendar"),
    PROFILE("profile")
}
