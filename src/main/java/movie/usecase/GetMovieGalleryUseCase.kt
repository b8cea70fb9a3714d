package movie.usecase

import app.api.ReviewDatabaseApi
import app.data3.Gallery
import app.movie.mapper.toFullMovie
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The images of a stored movie, for the gallery screen (the twin of GetShowGalleryUseCase). */
class GetMovieGalleryUseCase(
    private val dbMoviesRepository: ReviewDatabaseApi
) {
    suspend fun execute(movieId: Int): Gallery = withContext(Dispatchers.IO) {
        // A missing movie gives an empty name, a null poster and no image.
        val movie = dbMoviesRepository.getPage(movieId)?.toFullMovie()
        Gallery(movie?.name ?: "", movie?.posterUrl, ArrayList(movie?.listMedia.orEmpty()))
    }
}
