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
