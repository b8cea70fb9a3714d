/*
 * Rewrites each movie's follow flag, true or false, from whether its id is in the given list.
 */
package movie.usecase

import app.movies.Movie

class GetMoviesByCompanyFilterContinuation() {
    suspend operator fun invoke(movies: List<Movie>, companies: List<Int>) = movies.map {
        it.copy(follow = IdListFilter.contains(it.tmdbMovieId, companies))
    }

}
