package app.data3

/**
 * A movie's release type, by TMDB's type code (1 premiere, 2 limited theatrical, 3 theatrical,
 * 4 digital, 5 physical, 6 TV); NA_REGIONS stands for a code TMDB does not define.
 */
enum class ReleaseDateType(val code: Int) {
    NA_REGIONS(0),
    WORLD_REGION(1),
    EUROPE_REGION(2),
    ASIA_REGION(3),
    JAPAN_REGION(4),
    AUSTRALIA_REGION(5),
    NEW_ZEALAND_REGION(6);

    companion object {
        fun fromCode(code: Int?): ReleaseDateType = entries.firstOrNull { it.code == code } ?: NA_REGIONS

        fun fromValue(code: Int?): ReleaseDateType = fromCode(code)
    }
}
