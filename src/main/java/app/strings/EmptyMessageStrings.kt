/*
 * Bundles twenty-one message strings into one immutable value. The companion invoke takes them
 * under a second set of names and forwards each one to a single property, in declaration order, so
 * both ways of building it yield equal objects for the same text.
 */
package app.strings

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
{
    /**
     * Several pairs differ in wording: matchTVSeries fills movieMatch, researchError fills search,
     * upcomingMovie fills calendar, natchTVSeriesEmpty fills replaceList, matchCompany fills
     * emptyFilter and otherSeasonNotAvailable fills noShowFoundWithFilterSelected. Arguments are
     * passed by name, so renaming a parameter or property means changing the matching pair here.
     */
    companion object {
        // The English table (UiText) gives the same values under its own names.
        operator fun invoke(
            matchMovies: String,
            matchMoviesWatched: String,
            matchTVSeries: String,
            matchTvShowWatched: String,
            matchTvShowAllSeens: String,
            matchPeopleWatched: String,
            researchError: String,
            upcomingMovie: String,
            allMovies: String,
            natchTVSeriesEmpty: String,
            matchCompany: String,
            matchCompanyMovies: String,
            matchCompanyTvShows: String,
            moviesReview: String,
            tvshowsReview: String,
            miniReview: String,
            customList: String,
            seasonNoEpisodeAvailable: String,
            noImageAvailable: String,
            otherSeasonNotAvailable: String,
            favoriteElements: String
        ) = EmptyMessageStrings(noMovieWatch = matchMovies, noMovieToWatch = matchMoviesWatched, movieMatch = matchTVSeries, noTVShowWatch = matchTvShowWatched, tvShowUpToDate = matchTvShowAllSeens, noPeople = matchPeopleWatched, search = researchError, calendar = upcomingMovie, oneDayOneMovieHistory = allMovies, replaceList = natchTVSeriesEmpty, emptyFilter = matchCompany, noElementCompagnieMovies = matchCompanyMovies, noElementCompagnieShows = matchCompanyTvShows, noMovieReviews = moviesReview, noTvShowReviews = tvshowsReview, noMyReviews = miniReview, noCustomList = customList, noEpisode = seasonNoEpisodeAvailable, noImageFound = noImageAvailable, noShowFoundWithFilterSelected = otherSeasonNotAvailable, noFavorite = favoriteElements)
    }
}
