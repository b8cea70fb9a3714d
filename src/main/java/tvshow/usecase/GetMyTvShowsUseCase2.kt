/*
 * Returns all titles stored in the review data source, converted from entities to TVShow items.
 */
package tvshow.usecase

import app.api.ReviewDataSource
import app.show.TVShow
import mapper.entitiesToItems

class GetMyTvShowsUseCase2(val dbTvShowRepository: ReviewDataSource) {
    suspend fun execute(): List<TVShow> {
        return dbTvShowRepository.getAllTitles().entitiesToItems()
    }
}
