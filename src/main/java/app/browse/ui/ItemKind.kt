package app.browse.ui

/**
 * Kind of an info chip. ItemRowContent picks icon, heading and unit by ordinal: 10 is the budget,
 * 6-9 carry a unit, 13-14 have no heading.
 */
enum class ItemKind {
    STATUS, START_DATE, END_DATE, RELEASE_DATE, WATCH_DATE, DURATION,
    SEASONS, TIME_LEFT_TO_WATCH, EPISODES, REVENUE,
    BUDGET, BIRTHDAY, DEATH_DATE, BASIC_TEXT, TEXT_AREA
}
