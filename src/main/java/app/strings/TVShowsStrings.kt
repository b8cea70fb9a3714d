/*
 * Holds one language's TV-show texts: fixed labels plus lambdas that build messages from a show or
 * title, a number or day count, and a date. The companion invoke accepts the same thirteen values
 * under other parameter names and assigns each one to its matching field.
 */
package app.strings

/**
 * The message fields are functions, so each language can put the show, count and date in its own
 * word order.
 */
data class TvShowsStrings(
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
{
    /**
     * Named arguments such as resume or notFollow match only this invoke, not the constructor. The
     * values map in order, so noReleaseDateAvailable becomes seasonIncoming and seeSeason becomes
     * dayBeforeRelease.
     */
    companion object {
        // The English table (UiText) gives the same values under its own names.
        operator fun invoke(
            myTvShows: String,
            resume: String,
            newSeasons: String,
            newTvShow: String,
            newEpisode: String,
            notFollow: String,
            noReleaseDateAvailable: (show: String, number: String, date: String) -> String,
            seasonAnnouncementText: (show: String, days: Int, date: String) -> String,
            premiere: (show: String, date: String) -> String,
            otherSeason: (title: String, date: String) -> String,
            otherSeasonRelease: (title: String, days: Int) -> String,
            otherSeasonTomorrow: (title: String) -> String,
            seeSeason: (day: Int) -> String
        ) = TvShowsStrings(myTvShow = myTvShows, waiting = resume, newSeason = newSeasons, newShow = newTvShow, newEpisode = newEpisode, abandoned = notFollow, seasonIncoming = noReleaseDateAvailable, seasonIncomingInDays = seasonAnnouncementText, seasonIncomingTomorrow = premiere, tvShowIncoming = otherSeason, tvShowIncomingInDays = otherSeasonRelease, tvShowIncomingTomorrow = otherSeasonTomorrow, dayBeforeRelease = seeSeason)
    }
}
