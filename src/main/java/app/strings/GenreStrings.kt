/*
 * Holds genre labels in one data class, where nine genres have fixed English defaults and the rest
 * must be supplied. The companion invoke accepts only the eighteen required labels, so values
 * built through it always carry the default text for those nine.
 */
package app.strings

data class GenreStrings(
    val adventure: String,
    val fantasy: String,
    val animation: String = "Animation",
    val drama: String,
    val horror: String,
    val action: String = "Action",
    val comedy: String,
    val history: String,
    val western: String = "Western",
    val thriller: String = "Thriller",
    val crime: String = "Crime",
    val documentary: String,
    val scienceFiction: String = "Science-fiction",
    val mystery: String,
    val music: String,
    val romance: String = "Romance",
    val family: String,
    val war: String,
    val actionAdventure: String,
    val kids: String,
    val news: String,
    val reality: String,
    val sciFiFantasy: String,
    val soap: String = "Soap",
    val talkShow: String = "Talk Show",
    val warPolitics: String,
    val tvMovie: String
)
{
    /**
     * The nine defaulted properties (animation, action, western, thriller, crime, scienceFiction,
     * romance, soap, talkShow) are not parameters here, so a caller using invoke cannot replace
     * them. Several arguments are renamed, such as primeval to adventure, dark to fantasy, biopic
     * to drama, comic to comedy and scienceFictionDark to sciFiFantasy.
     */
    companion object {
        // The English table (UiText) gives the same values under its own names.
        operator fun invoke(
            primeval: String,
            dark: String,
            biopic: String,
            horror: String,
            comic: String,
            history: String,
            documentary: String,
            mystery: String,
            music: String,
            family: String,
            war: String,
            actionAdventure: String,
            kids: String,
            news: String,
            reality: String,
            scienceFictionDark: String,
            warPolitical: String,
            tvMovie: String
        ) = GenreStrings(adventure = primeval, fantasy = dark, drama = biopic, horror = horror, comedy = comic, history = history, documentary = documentary, mystery = mystery, music = music, family = family, war = war, actionAdventure = actionAdventure, kids = kids, news = news, reality = reality, sciFiFantasy = scienceFictionDark, warPolitics = warPolitical, tvMovie = tvMovie)
    }
}
