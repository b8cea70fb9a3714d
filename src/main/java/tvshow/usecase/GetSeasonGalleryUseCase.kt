package tvshow.usecase

import app.api.ReviewDataSource
import app.api.ReviewRenderer
import app.data3.Gallery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import season.SeasonGalleryMapper

/**
 * Builds the gallery of a season: title and poster from the season or its show,
 * images from the season's stored credits.
 */
class GetSeasonGalleryUseCase(
    private val dbShowRepository: ReviewDataSource,
    private val dbSeasonRepository: ReviewRenderer
) {
    suspend fun execute(seasonId: Int): Gallery = withContext(Dispatchers.IO) {
        val season = dbSeasonRepository.getSeasonEntity(seasonId)
        var showName: String? = null
        var showPosterUrl: String? = null
        // Without a stored season there is no show ID to look up, so both show fields stay null.
        if (season != null) {
            val show = dbShowRepository.getEntry2(season.showId)
            showName = show?.name
            showPosterUrl = show?.posterUrl
        }
        // The show's name comes first, the season's poster comes first
        val name = showName ?: season?.name ?: ""
        val posterUrl = season?.posterUrl ?: showPosterUrl
        // Credits are looked up by seasonId even when the season itself is missing.
        val images = SeasonGalleryMapper.toGalleryImages(dbSeasonRepository.getSeasonCredits(seasonId))
        Gallery(name, posterUrl, images)
    }
}
