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
