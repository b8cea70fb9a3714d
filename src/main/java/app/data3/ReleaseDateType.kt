package app.data3

/**
 * A movie's release type, by TMDB's type code (1 premiere, 2 limited theatrical, 3 theatrical,
 * 4 digital, 5 physical, 6 TV); UNKNOWN stands for a code TMDB does not define. The code is what
 * the database stores.
 */
enum class ReleaseDateType(val code: Int) {
    UNKNOWN(0),
    PREMIERE(1),
    THEATRICAL_LIMITED(2),
    THEATRICAL(3),
    DIGITAL(4),
    PHYSICAL(5),
    TV(6),
    // The regions the details screen's release-date list groups by (codes TMDB never sends).
    NA_REGIONS(-1), WORLD_REGION(-2), EUROPE_REGION(-3), ASIA_REGION(-4), JAPAN_REGION(-5), AUSTRALIA_REGION(-6), NEW_ZEALAND_REGION(-7);

    companion object {
        fun fromCode(code: Int?): ReleaseDateType = entries.firstOrNull { it.code == code } ?: UNKNOWN

        fun fromValue(code: Int?): ReleaseDateType = fromCode(code)
    }
}
