package app.data3

/** What a stats podium ranks: genres or people. */
enum class ShowCategory { GENRE, PEOPLE }
