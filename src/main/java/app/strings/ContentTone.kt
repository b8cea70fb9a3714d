package app.strings

/**
 * What a tip of the day is about: a movie, a show, a celebrity or the app itself.
 */
enum class ContentTone {
    MOVIE,
    TV_SHOW,
    PEOPLE,
    MEMORIEYES
}
