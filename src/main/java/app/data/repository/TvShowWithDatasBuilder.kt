/*
 * Assembles a live EpisodeFull for one show. Each season, in season-number order, gets a flow of
 * its episodes from the episode DAO, wrapped first in EpisodesFlow and then in SeasonDataFlow. The
 * show-level fields and providers are read once when invoke runs. TvShowCombinedFlow then attaches
 * the latest episodes of all seasons to that fixed snapshot whenever any season's episodes change.
 */
package app.data.repository

import app.credits.PeopleWithRoles
import app.data.entity.TVShowSeasonEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import tvshow.DetailedTvShowModel
import tvshow.EpisodeFull
import tvshow.EpisodeRow

class TvShowWithDatasBuilder(
    private val repository: DbRepositoryFacade,
    private val showId: Int
) {

    suspend operator fun invoke(
        tvShowData: EpisodeRow,
        seasons: List<PeopleWithRoles>
    ): Flow<EpisodeFull> {

        val seasonFlows = mutableListOf<Flow<DetailedTvShowModel>>()

        // sortedWith is stable, so seasons with equal seasonNumber keep their order from
        // tvShowData, and the position in seasonFlows becomes the position in tvShowSeason.
        for (season in tvShowData.seasons.sortedWith(SortByOrderComparator())) {

            val episodes = repository.db.episodeDao().observeSeasonEpisodes(season.tmdbSeasonId)

            seasonFlows += SeasonDataFlow(
                episodes = EpisodesFlow(episodes),
                season = season
            )
        }

        val providers = repository.db.tvShowDao().getProvidersForShow(showId)

        // Seasons are left to the constructor's default and filled in once the season flows emit
        val show = EpisodeFull(
            tvShow = tvShowData.tvShow,
            genres = tvShowData.genres,
            providers = providers,
            credits = seasons,
            compagnies = tvShowData.compagnies,
            customLists = tvShowData.customLists,
            keywords = tvShowData.keywords,
            mediaList = tvShowData.mediaList,
        )

        // With no seasons there is nothing to combine, so the base show is emitted once and the
        // flow completes, keeping the constructor's default seasons.
        return if (seasonFlows.isEmpty()) {
            flowOf(show)
        } else {
            TvShowCombinedFlow(seasonFlows.toTypedArray(), show)
        }
    }

    class SeasonDataFlow(
        private val episodes: EpisodesFlow,
        private val season: TVShowSeasonEntity
    ) : Flow<DetailedTvShowModel> {

        override suspend fun collect(collector: FlowCollector<DetailedTvShowModel>) {

            episodes.collect { value ->

                collector.emit(
                    DetailedTvShowModel(
                        season = season,
                        genres = emptyList(),
                        episodes = value.orEmpty(),
                        seasonMedia = emptyList()
                    )
                )
            }
        }
    }

    class TvShowCombinedFlow(
        private val flows: Array<Flow<DetailedTvShowModel>>,
        private val show: EpisodeFull
    ) : Flow<EpisodeFull> {

        override suspend fun collect(collector: FlowCollector<EpisodeFull>) {

            // combine emits nothing until every season flow has produced a value, then builds a
            // new EpisodeFull each time any season changes. For example, with three seasons an
            // update to season two yields an object holding all three seasons, with season two's
            // newest episodes.
            combine(*flows) { seasonArray ->

                val seasons = seasonArray.toList()

                EpisodeFull(
                    tvShow = show.tvShow,
                    tvShowSeason = seasons,
                    genres = show.genres,
                    providers = show.providers,
                    credits = show.credits,
                    compagnies = show.compagnies,
                    customLists = show.customLists,
                    keywords = show.keywords,
                    mediaList = show.mediaList,
                )
            }.collect(collector)
        }
    }

    class SortByOrderComparator : Comparator<TVShowSeasonEntity> {

        override fun compare(
            o1: TVShowSeasonEntity,
            o2: TVShowSeasonEntity
        ): Int {

            // Orders ascending by seasonNumber, so season 0 comes before season 1.
            return compareValues(o1.seasonNumber, o2.seasonNumber)
        }
    }
}
