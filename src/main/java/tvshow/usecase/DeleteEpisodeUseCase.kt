package tvshow.usecase

import app.api.ReviewDao

class DeleteEpisodeUseCase(val dbEpisodeRepository: ReviewDao) {
   /**
    * Returns null when getById finds nothing for id, otherwise Unit after the update.
    */
   suspend fun execute(id: Int): Unit? {
      val updatedEpisode = dbEpisodeRepository.getById(id) ?: return null
      dbEpisodeRepository.updateSuspend(updatedEpisode)
      return Unit
   }

   /** The form the episode page's delete effect (app/media/screen/DeleteEpisodeEffect) calls. */
   suspend operator fun invoke(id: Int): Unit? = execute(id)
}
