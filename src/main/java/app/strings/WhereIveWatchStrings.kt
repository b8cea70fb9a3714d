package app.strings

/**
 * Only other and cinema lack defaults; the rest use fixed literals.
 */
data class WhereIveWatchStrings(
    val other: String,
    val streaming: String = "Streaming",
    val pirate: String = "Pirate",
    val tv: String = "TV",
    val cinema: String
)
{
    companion object {
        // The English table (UiText) gives the same values under its own names.
        operator fun invoke(
            other: String,
            theater: String
        ) = WhereIveWatchStrings(other = other, cinema = theater)
    }
}
