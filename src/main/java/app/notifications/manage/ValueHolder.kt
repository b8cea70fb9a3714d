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
    SHOWS_EPISODES_RELEASED
}
