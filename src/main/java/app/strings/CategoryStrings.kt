/*
 * Holds section and category heading text for the screens as one immutable value. Five fields
 * carry constant defaults and the rest must be given. The companion invoke accepts the required
 * ones under different names and forwards them to the primary constructor, so the defaulted five
 * always keep their constants on that path.
 */
package app.strings

/**
 * The defaulted fields are casting, production, recommandations, genres and collection; copy() and
 * named construction use these field names, not the invoke names.
 */
data class CategoryStrings(
    val inStreaming: String,
    val casting: String = "Casting",
    val production: String = "Production",
    val guestStar: String,
    val yourNote: String,
    val whereIveWatch: String,
    val recommandations: String = "Recommandations",
    val biography: String,
    val knowForMovies: String,
    val knowForTvShows: String,
    val incommingMovies: String,
    val incommingShows: String,
    val seasons: String,
    val notStartYet: String,
    val resume: String,
    val resumeOld: String,
    val comingSoon: String,
    val availableToday: String,
    val genres: String = "Genres",
    val productionCompagnies: String,
    val productionCountries: String,
    val collection: String = "Collection",
    val releaseDates: String,
    val reviews: String,
    val socialMedia: String,
    val customList: String,
    val gallery: String,
    val filterByGenre: String
)
{
    /**
     * Several names shift meaning in the mapping: invited fills guestStar, myScore fills yourNote,
     * upComing fills notStartYet, checkWatch fills resume, continueWatch fills resumeOld and
     * upcomingEpisode fills comingSoon. A caller using these parameter names must follow this
     * table.
     */
    companion object {
        // The English table (UiText) gives the same values under its own names.
        operator fun invoke(
            streaming: String,
            invited: String,
            myScore: String,
            whereIWatched: String,
            biography: String,
            movieKnowsAs: String,
            serieKnowsAs: String,
            upcomingMoviesTitle: String,
            upcomingSeriesTitle: String,
            season: String,
            upComing: String,
            checkWatch: String,
            continueWatch: String,
            upcomingEpisode: String,
            availableToday: String,
            productionCompanies: String,
            productionCountries: String,
            productionReleaseDates: String,
            reviews: String,
            socialNetworks: String,
            myLists: String,
            pictures: String,
            genreCategory: String
        ) = CategoryStrings(inStreaming = streaming, guestStar = invited, yourNote = myScore, whereIveWatch = whereIWatched, biography = biography, knowForMovies = movieKnowsAs, knowForTvShows = serieKnowsAs, incommingMovies = upcomingMoviesTitle, incommingShows = upcomingSeriesTitle, seasons = season, notStartYet = upComing, resume = checkWatch, resumeOld = continueWatch, comingSoon = upcomingEpisode, availableToday = availableToday, productionCompagnies = productionCompanies, productionCountries = productionCountries, releaseDates = productionReleaseDates, reviews = reviews, socialMedia = socialNetworks, customList = myLists, gallery = pictures, filterByGenre = genreCategory)
    }
}
