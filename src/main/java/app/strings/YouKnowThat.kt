package app.strings

/**
 * Pairs a ContentTone with its text; equal only when both match.
 */
data class YouKnowThat(
    val type: ContentTone,
    val description: String
)
