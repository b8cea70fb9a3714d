package tvshow.usecase

import app.api.ReviewDataSource
import app.data.entity.TVShowEntity
import kotlinx.coroutines.flow.Flow

/**
 * Only holds the data source and has no behaviour of its own.
 */
class TvShowRepositoryHolder2(val dbTvShowRepository: ReviewDataSource) {
    // Followed shows the user wrote a review for.
    fun execute(params: Unit): Flow<List<TVShowEntity>> = dbTvShowRepository.observeTvShowsWithReview()
}
