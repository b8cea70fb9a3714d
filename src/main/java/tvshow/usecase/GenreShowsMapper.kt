/*
 * Marks each genre show as followed when IdListFilter.contains finds its tmdbShowId among the
 * database shows' ids.
 */
package tvshow.usecase

import app.show.TVShow
import movie.usecase.IdListFilter

class GenreShowsMapper(private val shows: List<TVShow>, private val dbShows: List<TVShow>) {

    fun map(): List<TVShow> {
        // Returns copies, and rebuilds the database id list once per show.
        return shows.map { show ->
            show.copy(follow = IdListFilter.contains(show.tmdbShowId, dbShows.map { it.tmdbShowId }))
        }
    }

}
