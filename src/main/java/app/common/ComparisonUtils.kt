package app.common

import app.browse.ui.GenreState
import app.data2.Genre as ChipGenre
import app.data3.Genre
import app.filters2.fromTmdbId

object ComparisonUtils {
    /** The genres as chips in the order given (the use cases sort them), each genre once; none selected unless asked. */
    fun sortGenres(genres: List<Genre>, distinct: Boolean): List<GenreState> =
        genres.map { ChipGenre.fromTmdbId(it.tmdbGenreId) }.filter { it.id != null }
            .let { if (distinct) it.distinct() else it }.map { GenreState(it, false) }

    /** The same for the stored genres (genres table). */
    @JvmName("sortStoredGenres")
    fun sortGenres(genres: List<app.data.entity.Genre>, distinct: Boolean): List<GenreState> =
        sortGenres(genres.map { Genre(it.tmdbGenreId, it.name) }, distinct)
}
