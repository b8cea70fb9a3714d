package app.data3

/** Kind of a custom-list element. */
enum class ListElementType { MOVIE, TV_SHOW }
