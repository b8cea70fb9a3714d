package movie.usecase

import app.api.ReviewLists
import app.data.entity.Genre
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Holds the genres repository that GenresFetchContinuation reads.
 */
internal open class GetMovieGenresUseCase(
    val dbGenresRepository: ReviewLists
)

/** The movie genres as the search screen's chips read them (GetMovieGenresUseCase's sort). */
class DbGenresRepositoryHolder(private val dbGenresRepository: ReviewLists) {
    fun getGenres(): Flow<List<Genre>> = flow { GenresFetchContinuation(GetMovieGenresUseCase(dbGenresRepository)).invoke(this) }
}
