/*
 * Holds the localized tips-screen texts: section labels plus the four per-category tip sets,
 * buildable either directly or through a companion factory taking other argument names.
 */
package app.strings

data class TipsStrings(
    val title: String,
    val disableTips: String,
    val typeMovie: String,
    val typeShow: String,
    val typePeople: String,
    val typeMemorieyes: String = "MemoriEyes",
    val movies: TipsMovies,
    val shows: TipsShows,
    val people: TipsPeople,
    val memorieyes: TipsMemorieyes
)
{
    /**
     * Forwards each argument to its field, for example desactiveTips to disableTips and myTips to
     * memorieyes; typeMemorieyes is never passed, so it keeps "MemoriEyes".
     */
    companion object {
        // The English table (UiText) gives the same values under its own names.
        operator fun invoke(
            title: String,
            desactiveTips: String,
            movie: String,
            tvShow: String,
            people: String,
            movieList: TipsMovies,
            tvShowList: TipsShows,
            peopleList: TipsPeople,
            myTips: TipsMemorieyes
        ) = TipsStrings(title = title, disableTips = desactiveTips, typeMovie = movie, typeShow = tvShow, typePeople = people, movies = movieList, shows = tvShowList, people = peopleList, memorieyes = myTips)
    }
}
