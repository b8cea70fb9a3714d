/*
 * Emits up to 15 recommendations for one show, again on every emission of the stored id list.
 * Entries whose tmdbId is in that list become their followed variant.
 */
package tvshow.usecase

import app.data3.RecommandationMedia
import kotlinx.coroutines.flow.FlowCollector
import movie.usecase.IdListFilter

class RecommendationsExecuteCoroutine(
     private val useCase: GetTvShowRecommandationsUseCase,
     private val tvShowId: Int
) : suspend (FlowCollector<List<RecommandationMedia>>) -> Unit {
    override suspend fun invoke(it: FlowCollector<List<RecommandationMedia>>) {
        val data: List<RecommandationMedia> = useCase.repository.getRecommendations(tvShowId)

        // The remote list is fetched once; only the marking is redone per id emission.
        val c = data.take(15)
        useCase.dbTvShowRepository.observeIds3().collect { ids ->
            it.emit(c.map { if (IdListFilter.contains(it.tmdbId, ids)) RecommandationMedia.withFollowed(it) else it })
        }
    }
}
