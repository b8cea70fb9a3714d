package app.model

/** The genres by TMDB id (the stats podium's genre places). */
object Genre {
    operator fun get(id: Int): app.data2.Genre? = app.data2.Genre.entries.firstOrNull { it.id == id }
}
