package app.strings

/**
 * Five required Strings with no defaults, so callers must supply each one.
 */
data class FeatureStrings(
    val oneDayOneMovie: String,
    val tips: String,
    val themeDark: String,
    val themeLight: String,
    val themeSystem: String
)
{
    companion object {
        // The English table (UiText) gives the same values under its own names.
        operator fun invoke(
            oneDayOneMovieTitle: String,
            didYouKnowTitle: String,
            dark: String,
            light: String,
            system: String
        ) = FeatureStrings(oneDayOneMovie = oneDayOneMovieTitle, tips = didYouKnowTitle, themeDark = dark, themeLight = light, themeSystem = system)
    }
}
