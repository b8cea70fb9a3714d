package app.strings

/**
 * Fixed labels are plain strings. Messages that embed a show, number, day count or date are
 * functions, so each set places those values itself.
 */
data class TVShowsStrings(
    val myTvShow: String,

    val waiting: String,

    val newSeason: String,

    val newShow: String,

    val newEpisode: String,

    val abandoned: String,

    val seasonIncoming: (show: String, number: String, date: String) -> String,

    val seasonIncomingInDays: (show: String, days: Int, date: String) -> String,

    val seasonIncomingTomorrow: (show: String, date: String) -> String,

    val tvShowIncoming: (title: String, date: String) -> String,

    val tvShowIncomingInDays: (title: String, days: Int) -> String,

    val tvShowIncomingTomorrow: (title: String) -> String,

    val dayBeforeRelease: (day: Int) -> String
)
