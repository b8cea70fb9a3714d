/*
 * Returns copies of the movies whose listGenres is replaced by IdListFilter applied to each
 * movie's id and the given genres.
 */
package movie.usecase

import app.movies.Movie

class GenreMoviesContinuation {
    fun invoke(
        movies: List<Movie>,
        genres: List<Int>,
    ): List<Movie> {
        return movies.map { movie ->
            movie.copy(listGenres = IdListFilter.filter(movie.tmdbMovieId, genres))
        }
    }
}
