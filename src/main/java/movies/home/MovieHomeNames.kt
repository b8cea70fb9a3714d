package movies.home

import app.state.Result
import app.strings.Strings
import app.tvshows.setup.ListenerEvent

/** The tabs of the movies home, in the order they are shown. */
enum class MovieHomeTabLabelKind {
    MovieHomeToWatch,
    MovieHomeMyMovies,
}

/** The view state the screen reads from the view model's result; the count is 0 until loaded. */
val Result<MovieHomeViewState>.viewState: MovieHomeViewState
    get() = (this as? Result.Success)?.data ?: MovieHomeViewState()

/** The tab titles: "to watch (count)" as a format, and my movies. */
class MovieHomeTabStrings(val language: String, val myMoviesTitle: String)

val Strings.common: MovieHomeTabStrings
    get() = MovieHomeTabStrings("${movies.myMoviesToWatch} (%d)", movies.myMovie)

val ListenerEvent.toWatch: Int get() = toWatchIcon
val ListenerEvent.myMovies: Int get() = myMoviesIcon
