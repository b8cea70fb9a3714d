package app.movies

/** What the user did with a movie of the match stack; state is the value stored in moviematch. */
enum class ActionType(val state: Int) {
    NO_MATCH(0),
    MATCH(1),
    WATCH(2),
}
