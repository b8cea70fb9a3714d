package app.notifications.manage

/**
 * The notification types the user can switch on or off, in the order the screen lists them: each
 * group's master switch (…_ALL) first, then the types it holds.
 */
enum class ValueHolder {
    MOVIES_ALL,
    MOVIES_ANNOUNCED_RELEASE_DATE,
    MOVIES_RELEASED,
    PEOPLE_ALL,
    PEOPLE_MOVIES_RELEASED,
    PEOPLE_BIRTHDAYS,
    PEOPLE_ANNOUNCED_DEATH,
    SHOWS_ALL,
    SHOWS_ANNOUNCED_CANCEL,
    SHOWS_ANNOUNCED_RELEASE_DATE,
    SHOWS_ANNOUNCED_SEASON_RELEASE_DATE,
    SHOWS_RELEASED,
    SHOWS_SEASONS_RELEASED,
    SHOWS_EPISODES_RELEASED;

    /**
     * The same entries under the names MediaTypeLabel gives them, in the same order (the rows it
     * draws without a description, 0, 3 and 7, are the three master switches).
     */
    companion object {
        val MOVIE_ALL get() = MOVIES_ALL
        val MOVIE_DETECTED_WATCHLIST get() = MOVIES_ANNOUNCED_RELEASE_DATE
        val MOVIE_UPCOMING get() = MOVIES_RELEASED
        val PEOPLE_CURRENTLY_WATCHING get() = PEOPLE_MOVIES_RELEASED
        val PEOPLE_UPCOMING_BIRTHDAY get() = PEOPLE_BIRTHDAYS
        val SHOW_ALL get() = PEOPLE_ANNOUNCED_DEATH
        val SHOW_DETECTED_WATCHLIST get() = SHOWS_ALL
        val SHOW_DETECTED_WATCHLIST_SHOW_ONLY get() = SHOWS_ANNOUNCED_CANCEL
        val SHOW_NEW_EPISODE get() = SHOWS_ANNOUNCED_RELEASE_DATE
        val SHOW_NEW_SEASON get() = SHOWS_ANNOUNCED_SEASON_RELEASE_DATE
        val SHOW_NEW_SEASON_ALL get() = SHOWS_RELEASED
        val SHOW_NEW_SEASON_CURRENTLY_WATCHING get() = SHOWS_SEASONS_RELEASED
        val SHOW_UPDATED get() = SHOWS_EPISODES_RELEASED
    }
}
