package app.strings

/**
 * Every field is required, so adding one forces every construction site to supply it. Pass them by
 * name, because swapped positional Strings compile silently.
 */
data class EmptyMessageStrings(
    val noMovieWatch: String,
    val noMovieToWatch: String,
    val movieMatch:String,
    val noTVShowWatch: String,
    val tvShowUpToDate: String,
    val noPeople: String,
    val search: String,
    val calendar:String,
    val oneDayOneMovieHistory:String,
    val replaceList:String,
    val emptyFilter:String,
    val noElementCompagnieMovies:String,
    val noElementCompagnieShows:String,
    val noMovieReviews:String,
    val noTvShowReviews:String,
    val noMyReviews:String,
    val noCustomList:String,
    val noEpisode:String,
    val noImageFound:String,
    val noShowFoundWithFilterSelected:String,
    val noFavorite:String

)
