package app.prefs

/**
 * How DateUtils writes a date: for people (a day, its month's name and the year, with or without
 * the time) or as TMDB does (yyyy-MM-dd).
 */
enum class DateFormatStyle(val pattern: String) {
    NORMAL("dd MMMM yyyy"),
    NORMAL_WITH_HOURS("dd MMMM yyyy HH:mm:ss"),
    TMDB("yyyy-MM-dd")
}
