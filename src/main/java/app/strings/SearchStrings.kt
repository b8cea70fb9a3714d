/*
 * Holds the seven search category labels, built directly or through the companion invoke.
 */
package app.strings

data class SearchStrings(
    val genres: String,
    val popular: String,
    val topRated: String,
    val atTheater: String,
    val upcoming: String,
    val recommandedForYou: String,
    val recommandedByDev: String
)
{
    /**
     * Each parameter fills one field in order: researchCategory becomes genres, theaters becomes
     * atTheater, developerMatch becomes recommandedForYou and prdMatch becomes recommandedByDev.
     */
    companion object {
        // The English table (UiText) gives the same values under its own names.
        operator fun invoke(
            researchCategory: String,
            popular: String,
            topRated: String,
            theaters: String,
            upcoming: String,
            developerMatch: String,
            prdMatch: String
        ) = SearchStrings(genres = researchCategory, popular = popular, topRated = topRated, atTheater = theaters, upcoming = upcoming, recommandedForYou = developerMatch, recommandedByDev = prdMatch)
    }
}
