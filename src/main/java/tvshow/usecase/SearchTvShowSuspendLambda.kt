/*
 * Searches TV shows by the query and emits the results, marked as followed when their TMDB id is
 * in the id list observed from the review data source.
 */
package tvshow.usecase

import app.api.ReviewDataSource
import kotlinx.coroutines.flow.FlowCollector
import app.repository.TvShowRepository
import app.show.TVShow
import movie.usecase.IdListFilter

suspend fun searchTvShows(
    tvShowRepository: TvShowRepository,
    dbTvShowRepository: ReviewDataSource,
    query: String,
    collector: FlowCollector<List<TVShow>>
) {
    val shows = tvShowRepository.searchTvShows(query)
    // The search runs once before collecting, and later id emissions only refresh the follow
    // flags.
    dbTvShowRepository.observeIds3().collect(SearchResultsCollector(collector, shows))
}

private class SearchResultsCollector(
    private val collector: FlowCollector<List<TVShow>>,
    private val shows: List<TVShow>,
) : FlowCollector<List<Int>> {
    override suspend fun emit(value: List<Int>) {
        val items = this.shows.map { it.copy(follow = IdListFilter.contains(it.tmdbShowId, value)) }
        collector.emit(items)
    }
}
