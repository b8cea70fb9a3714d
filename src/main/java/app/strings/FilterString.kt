package app.strings

/**
 * Its single String has no default, so every construction must pass it.
 */
data class FilterString(
    val byProviderTitle: String
)
{
    companion object {
        // The English table (UiText) gives the same values under its own names.
        operator fun invoke(
            explanation: String
        ) = FilterString(byProviderTitle = explanation)
    }
}
