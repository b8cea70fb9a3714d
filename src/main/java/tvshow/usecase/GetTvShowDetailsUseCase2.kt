/*
 * Returns a show's details from local storage, or else from the remote repository, storing what
 * comes back.
 */
package tvshow.usecase

import app.api.ReviewDataSource as DbShowRepository2
import app.show.TVShow
import app.repository.TvShowRepository
import mapper.toEntity
import mapper.toShow

class GetTvShowDetailsUseCase2(
    private val showsRepository: TvShowRepository,
    private val dbShowsRepository: DbShowRepository2
) {
    suspend operator fun invoke(id: Int): TVShow? {
        val entity = dbShowsRepository.getEntry2(id)

        // Not stored locally: fetch it remotely and store the result
        return entity?.let {toShow(it) }  ?: run {
            // Any failure of the remote call becomes null, so nothing is saved and the caller gets
            // null.
            runCatching { showsRepository.getTvShowDetails(id, null) }.getOrNull()?.also { show ->
                dbShowsRepository.saveSuspend3(show.toEntity())
            }
        }
    }
}
