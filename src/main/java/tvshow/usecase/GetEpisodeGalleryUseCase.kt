/*
 * Holds the three repositories for episode galleries, and each execute call runs a new
 * GetEpisodeGallerySuspendLambda over them.
 */
package tvshow.usecase

import app.api.ReviewDao
import app.api.ReviewDataSource
import app.api.ReviewRenderer
import app.data3.Gallery

class GetEpisodeGalleryUseCase(val dbShowRepository: ReviewDataSource, val dbSeasonRepository: ReviewRenderer, val dbEpisodeRepository: ReviewDao) {
    suspend fun execute(episodeId: Int): Gallery = GetEpisodeGallerySuspendLambda(this, episodeId)()
}
