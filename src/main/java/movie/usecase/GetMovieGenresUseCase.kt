package movie.usecase

import app.api.ReviewLists
import app.data.entity.Genre
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Holds the genres repository that GenresFetchContinuation reads.
 */
open class GetMovieGenresUseCase(
    val dbGenresRepository: ReviewLists
)

/** The movie genres as the search screen's chips read them (GenresFetchContinuation's sort). */
fun GetMovieGenresUseCase.getGenres(): Flow<List<Genre>> = flow { GenresFetchContinuation(this@getGenres).invoke(this) }
