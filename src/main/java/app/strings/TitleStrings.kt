/*
 * Holds the localized screen titles, with a companion factory that accepts plural argument names
 * and forwards them to the constructor.
 */
package app.strings

data class TitleStrings(
    val movie: String,
    val tvShow: String,
    val profile: String,
    val stats: String,
    val search: String,
    val movieMatch: String = "Match",
    val people: String,
    val myPeople: String,
    val calendar: String,
)
{
    /**
     * Renames movies to movie and tvShows to tvShow; movieMatch has no argument here, so it stays
     * "Match".
     */
    companion object {
        // The English table (UiText) gives the same values under its own names.
        operator fun invoke(
            movies: String,
            tvShows: String,
            profile: String,
            stats: String,
            search: String,
            people: String,
            myPeople: String,
            calendar: String
        ) = TitleStrings(movie = movies, tvShow = tvShows, profile = profile, stats = stats, search = search, people = people, myPeople = myPeople, calendar = calendar)
    }
}
