/*
 * Looks up the entry for an id with getEntry2 and passes it to saveEntry only when one is found;
 * otherwise nothing happens.
 */
package tvshow.usecase

import app.api.ReviewDataSource

class DeleteTvShowUseCase(val dbTVShowRepository: ReviewDataSource) {
    suspend fun execute(id: Int) {
        val tvShowEntity = dbTVShowRepository.getEntry2(id)
        if (tvShowEntity != null) {
            dbTVShowRepository.saveEntry(tvShowEntity)
        }
    }
}
