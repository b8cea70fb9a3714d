/*
 * Fetches page 1 of results for a movie id once and keeps the first 15. It then emits that same
 * list again each time the repository's observeCounts flow emits an id list, marking the entries
 * whose tmdbId is in that list.
 */
package movie.usecase

import app.data3.RecommandationMedia
import kotlinx.coroutines.flow.FlowCollector

internal class RecommendationsContinuation(
    val useCase: GetMovieRecommandationsUseCase,
    private val movieId: Int
) {
    suspend fun invoke(collector: FlowCollector<List<RecommandationMedia>>) {
        val medias = useCase.moviesRepository.fetchEpisodesPage(movieId, 1)
        val topMedias = medias.take(15)

        useCase.dbMoviesRepository.observeCounts().collect(
            RecommendationsCollector(collector, topMedias)
        )
    }

    private class RecommendationsCollector(
        private val collector: FlowCollector<List<RecommandationMedia>>,
        private val medias: List<RecommandationMedia>
    ) : FlowCollector<List<Int>> {
        override suspend fun emit(value: List<Int>) {
            val list1 = medias
                .map { media ->
                    val followed = IdListFilter.contains(media.tmdbId, value)
                    if (followed) {
                        // Matched entries are replaced by the result of withFollowed, and the rest
                        // pass through unchanged, so order and size (at most 15) stay fixed across
                        // emissions.
                        RecommandationMedia.withFollowed(media)
                    } else {
                        media
                    }
                }
            collector.emit(list1)
        }
    }
}
