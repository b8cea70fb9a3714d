package app.common

import app.browse.ui.GenreState
import app.data2.Genre
import app.data3.Genre as StoredGenre

/** A stored genre as the chip the filters show (the chips' enum covers TMDB's movie and TV genre ids). */
object ItemEntryFactory {
    fun create(genre: StoredGenre, isSelected: Boolean) = GenreState(Genre.entries.first { it.id == genre.tmdbGenreId }, isSelected)
}
