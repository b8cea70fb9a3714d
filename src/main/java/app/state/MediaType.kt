package app.state

/**
 * The part of the app a screen belongs to (the bottom bar and top bar light up its entry; detail
 * routes are chosen by it: TV_SHOW opens tvshowdetails, PEOPLE peopledetails, the rest moviedetails).
 */
enum class MediaType {
    MOVIE,
    TV_SHOW,
    MATCH,
    PEOPLE,
    PROFILE,
    CALENDAR
}
