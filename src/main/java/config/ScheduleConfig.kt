package config

import androidx.work.Constraints

/**
 * When each daily worker runs, as (hour, minute) of the local day, and the constraints of the
 * workers that call TMDB. The refreshes run at night, the notifications in the morning and
 * evening.
 */
object ScheduleConfig {
    val time = Pair(3, 0)
    val dailyTime = Pair(3, 30)
    val actualisePeoplesTime = Pair(4, 0)

    val releaseTime = Pair(9, 0)
    val showReleaseTime = Pair(9, 0)
    val episodeReleaseTime = Pair(9, 0)
    val RELEASE_SEASON_SCHEDULE = Pair(9, 0)
    val birthdayTime = Pair(10, 0)
    val oneDayOneMovieTime = Pair(12, 0)
    val announcedMovieReleaseTime = Pair(18, 0)
    val ANNOUNCED_SHOW_RELEASE_DATE_HOUR = Pair(18, 0)
    val ANNOUNCED_SEASON_SCHEDULE = Pair(18, 0)
    val dailyCancelTime = Pair(19, 0)
    val announcedDeathPeopleTime = Pair(19, 0)

    val constraints: Constraints = work.workConstraints
    val workConstraints: Constraints = work.workConstraints
}
