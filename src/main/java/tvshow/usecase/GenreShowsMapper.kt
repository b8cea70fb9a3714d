package tvshow.usecase

import app.show.TvShow
import movie.usecase.IdListFilter

/**
 * The output keeps the order of shows. Follow is true only when the id appears in dbShows.
 */
class GenreShowsMapper(private val shows: List<TvShow>, private val dbShows: List<TvShow>) {

    fun map(): List<TvShow> {
        return shows.map { show ->
            show.copyShow(follow = IdListFilter.contains(show.tmdbShowId, dbShows))
        }
    }

}
