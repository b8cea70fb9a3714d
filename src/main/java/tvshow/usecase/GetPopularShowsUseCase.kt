/*
 * Emits the week's trending TV shows, each with follow set from whether its TMDB id is in the id
 * list observed from the review data source. The remote list is fetched once, and a new list is
 * emitted on each upstream emission, so the flow runs as long as that upstream does.
 */
package tvshow.usecase

import app.api.ReviewDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import app.repository.TvShowRepository
import app.show.TVShow
import com.raltefen.tmdb.common.constant.TmdbTimeWindow
import movie.usecase.IdListFilter

class GetPopularShowsUseCase(
    val showsRepository: TvShowRepository,
    val dbTvShowRepository: ReviewDataSource,
) {
    operator fun invoke(): Flow<List<TVShow>> = flow { execute(this) }

    suspend fun execute(collector: FlowCollector<List<TVShow>>) {
        val items = showsRepository.getTrendingTvShows(TmdbTimeWindow.WEEK.window)
        val tvShowIdsUpstream = dbTvShowRepository.observeIds3()
        tvShowIdsUpstream.collect(PopularShowsCollector(collector, items))
    }

    private class PopularShowsCollector(
        private val collector: FlowCollector<List<TVShow>>,
        private val shows: List<TVShow>,
    ) : FlowCollector<List<Int>> {
        override suspend fun emit(value: List<Int>) {
            // Each emission rebuilds the list from the one fetched at the start, with only the
            // follow flag recomputed.
            val items = this.shows.map { it.copy(follow = IdListFilter.contains(it.tmdbShowId, value)) }
            collector.emit(items)
        }
    }
}
