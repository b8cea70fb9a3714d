package tvshow.usecase

import app.api.ReviewDataSource
import app.show.TvShow
import mapper.entitiesToItems

class GetMyTvShowsUseCase2(val dbTvShowRepository: ReviewDataSource) {
    /**
     * Reads stored titles once. Later changes are not seen.
     */
    suspend fun execute(): List<TvShow> {
        return dbTvShowRepository.getAllTitles().entitiesToItems()
    }
}
