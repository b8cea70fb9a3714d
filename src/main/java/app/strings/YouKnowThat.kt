package app.strings

/**
 * Pairs a ContentTone with its text; equal only when both match.
 */
data class YouKnowThat(
    val type: ContentTone,
    val description: String
)
{
    companion object {
        // The English table (UiText) gives the same values under its own names.
        operator fun invoke(
            movie: ContentTone,
            contentTone: String
        ) = YouKnowThat(type = movie, description = contentTone)
    }
}
