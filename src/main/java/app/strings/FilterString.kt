package app.strings

/**
 * Its single String has no default, so every construction must pass it.
 */
data class FilterString(
    val byProviderTitle: String
)
