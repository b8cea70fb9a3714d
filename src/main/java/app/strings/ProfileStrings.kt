/*
 * Holds profile-screen labels: section names, data import titles and an import error message,
 * together with a MenusLabels value passed through unchanged. It is built directly or through the
 * companion invoke.
 */
package app.strings

/**
 * All fourteen fields are required. menusLabels is the only non-String field, so equality also
 * rests on MenusLabels' own equals.
 */
data class ProfileStrings (
    val menusLabels: MenusLabels,
    val myStats: String,
    val myLists: String,
    val myPersonnalLists: String,
    val settings: String,
    val media: String,
    val myFavorites: String,
    val importDataTitle: String,
    val importCustomListTitle: String,
    val importShowsTitle: String,
    val importMoviesTitle: String,
    val importOneDayOneMovieTitle: String,
    val importPeopleTitle: String,
    val importElementsError: String
)
{
    /**
     * For the import titles, parameter order differs from field order. importMovieWatched fills
     * importMoviesTitle and importTVSeries fills importShowsTitle, and the named arguments below
     * keep them apart. listMoviesTVSeries becomes myLists and customsLists becomes
     * myPersonnalLists.
     */
    companion object {
        // The English table (UiText) gives the same values under its own names.
        operator fun invoke(
            menusLabels: MenusLabels,
            stats: String,
            listMoviesTVSeries: String,
            customsLists: String,
            configuration: String,
            pictures: String,
            favoriteElements: String,
            importTitle: String,
            importCustomLists: String,
            importMovieWatched: String,
            importTVSeries: String,
            importOneDayMovie: String,
            importPeople: String,
            importError: String
        ) = ProfileStrings(menusLabels = menusLabels, myStats = stats, myLists = listMoviesTVSeries, myPersonnalLists = customsLists, settings = configuration, media = pictures, myFavorites = favoriteElements, importDataTitle = importTitle, importCustomListTitle = importCustomLists, importShowsTitle = importTVSeries, importMoviesTitle = importMovieWatched, importOneDayOneMovieTitle = importOneDayMovie, importPeopleTitle = importPeople, importElementsError = importError)
    }
}
