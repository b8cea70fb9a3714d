/*
 * Reloads a show from the service under showId, keeping the follow, favorite, notation,
 * watch-place and review fields of the entry stored under tmdbShowId.
 */
package tvshow.usecase

import app.api.ReviewDataSource
import app.tvshow.service.TvShowService

class ReplaceTvShowUseCase(
    val dbTvShowRepository: ReviewDataSource,
    private val tvShowService: TvShowService,
) {
    suspend fun execute(tmdbShowId: Int, showId: Int) {
        // With no stored entry, nothing is saved and every carried value is passed as null.
        val oldTvShow = dbTvShowRepository.getEntry2(tmdbShowId)
        oldTvShow?.let { dbTvShowRepository.saveEntry(it) }
        tvShowService.loadTvShow(
            tvShowId = showId,
            follow = oldTvShow?.follow,
            followDate = oldTvShow?.followDate,
            favorite = oldTvShow?.favorite,
            notation = oldTvShow?.notation,
            whereIWatch = oldTvShow?.whereivewatch,
            review = oldTvShow?.review,
            reviewDate = oldTvShow?.reviewDate,
        )
    }
}
