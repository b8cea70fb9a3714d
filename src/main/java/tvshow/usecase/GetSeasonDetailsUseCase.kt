/*
 * Finds a stored season by the given number, tries a non-forced refresh from the season service,
 * then streams the stored detailed models as Season values. A missing season entry throws
 * NoSuchElementException before anything is emitted. Each emission is mapped with the show's
 * backdrop, read again at that time, and the show name read once at the start.
 */
package tvshow.usecase

import app.api.ReviewDataSource
import app.api.ReviewRenderer
import app.data.entity.TVShowEntity
import kotlinx.coroutines.flow.FlowCollector
import app.tvshow.service.SeasonService
import app.show.Season
import java.util.NoSuchElementException
import tvshow.DetailedTvShowModel
import tvshow.mapper.seasonEntity
import tvshow.mapper.toDetailedTvShow

class GetSeasonDetailsUseCase(
    val dbTvShowRepository: ReviewDataSource,
    val dbSeasonRepository: ReviewRenderer,
    val seasonService: SeasonService
) {
    suspend fun execute(seasonNumber: Int, collector: FlowCollector<Season>) {
        val seasonEntry = dbSeasonRepository.getEntry(seasonNumber)
            ?: throw NoSuchElementException("Season $seasonNumber not found in Database")
        // Read once, so a show missing here gives an empty name in every emitted season.
        val showEntry = dbTvShowRepository.getEntry2(seasonEntry.tmdbShowId)
        // A failed refresh is ignored; the stored season is still emitted below.
        runCatching {
            seasonService.actualiseSeason(
                tvShowId = seasonEntry.tmdbShowId,
                seasonNumber = seasonEntry.seasonNumber,
                tmdbSeasonId = seasonNumber,
                force = false
            )
        }
        // The number that keys the stored entry is the one passed above as tmdbSeasonId, while
        // seasonNumber comes from that entry.
        val upstream = dbSeasonRepository.getFlowAt(seasonNumber)
        upstream.collect(SeasonDetailsCollector(dbTvShowRepository, collector, showEntry))
    }

    private class SeasonDetailsCollector(
        private val dbTvShowRepository: ReviewDataSource,
        private val collector: FlowCollector<Season>,
        private val tvShowEntity: TVShowEntity?
    ) : FlowCollector<DetailedTvShowModel> {
        override suspend fun emit(value: DetailedTvShowModel) {
            // Fetched on each emission, so backdrop changes are picked up while the name stays
            // fixed.
            val tvShow = dbTvShowRepository.getEntry2(value.seasonEntity.tmdbShowId)
            val season = value.toDetailedTvShow(tvShow?.backdropUrl, tvShowEntity?.name.orEmpty())
            collector.emit(season)
        }
    }
}
