/*
 * Builds a show's gallery from its stored entry and credits on the IO dispatcher.
 */
package tvshow.usecase

import app.api.ReviewDataSource
import app.data3.Gallery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mapper.ModelMappers

class GetShowGalleryUseCase(
    private val dbShowRepository: ReviewDataSource
) {
    suspend fun execute(showId: Int): Gallery = withContext(Dispatchers.IO) {
        val show = dbShowRepository.getEntry2(showId)
        // A missing show still yields a gallery, with an empty name and no poster.
        val name = show?.name ?: ""
        val posterUrl = show?.posterUrl
        val credits = dbShowRepository.getShowCredits(showId)
        Gallery(name, posterUrl, ModelMappers.toCreditEntities(credits))
    }
}
