package app.status

/**
 * Status of a movie or a show as TMDB gives it; value is TMDB's label, which is also what the
 * database stores. UNKNOW stands for a missing or unknown label.
 */
enum class ShowStatus(val value: String) {
    RELEASED("Released"),
    CANCELED("Canceled"),
    IN_PRODUCTION("In Production"),
    POST_PRODUCTION("Post Production"),
    ENDED("Ended"),
    PLANNED("Planned"),
    RUMORED("Rumored"),
    RETURN_SHOW("Returning Series"),
    PILOT("Pilot"),
    IN_PROGRESS("In Progress"),
    UNKNOW("");

    companion object {
        fun fromValue(value: String?): ShowStatus = entries.firstOrNull { it.value == value } ?: UNKNOW

        fun fromString(value: String?): ShowStatus = fromValue(value)
    }
}
