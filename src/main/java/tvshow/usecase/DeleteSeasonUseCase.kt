/*
 * Fetches the entry for an id with getEntry and hands it to deleteSuspend2, returning null when
 * none exists.
 */
package tvshow.usecase

import app.api.ReviewRenderer

class DeleteSeasonUseCase(val dbSeasonRepository: ReviewRenderer) {
   suspend fun execute(id: Int): Unit? {
      val updatedSeason = dbSeasonRepository.getEntry(id) ?: return null
      dbSeasonRepository.deleteSuspend2(updatedSeason)
      return Unit
   }
}
