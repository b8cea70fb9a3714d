package app.util

import app.data.entity.Genre as GenreEntity
import app.data3.Genre

/** The stored genres (genres table) as the genre model the use cases emit. */
fun List<GenreEntity>.toGenres(): List<Genre> = map { Genre(it.tmdbGenreId, it.name) }

object ListHelpers {
    /** A mutable copy of the list. */
    fun <T> toMutable(list: List<T>): MutableList<T> = list.toMutableList()
}
