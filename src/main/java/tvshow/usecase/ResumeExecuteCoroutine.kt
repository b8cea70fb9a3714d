/*
 * Builds the TvShowCollection from three stored flows, recomputed whenever any of them emits.
 * Shows with a next episode become ShowToResume entries. These are split into shows to resume,
 * which are recent, airing soon or in an active new season, and shows on hold, idle 31 days or
 * more. The other two flows supply the recently watched shows and the incoming seasons.
 */
package tvshow.usecase

import app.show.SeasonIncoming
import app.show.ShowToResume
import app.show.TvShowCollection
import java.time.Duration
import java.time.Instant
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import mapper.toGenreList
import mapper.toItems
import mapper.toTVShowEpisode
import mapper.toTvShow

class ResumeExecuteCoroutine(
     private val useCase: GetTvShowResumeUseCase
) : suspend (FlowCollector<TvShowCollection>) -> Unit {
    override suspend fun invoke(it: FlowCollector<TvShowCollection>) {
        combine(
             useCase.dbTvShowRepository.getFlowTitles(),
             useCase.dbTvShowRepository.observeRatings(),
             useCase.dbTvShowRepository.observePages()
        ) { shows, seasons, episodes ->
                val showToResumes = shows.filter { it.details.nextEpisode != null }.map {
                     val tvShow = it.show.toTvShow()
                     val c = it.details
                     tvShow.copy(listGenres = toGenreList(c.genres)).let { n ->
                          ShowToResume(
                               n,
                               c.lastWatchDate,
                               c.nextEpisode?.toTVShowEpisode(it.show.name),
                               c.hasNewEpisode,
                               c.isNewSeasonActive,
                               c.isPriority
                          )
                     }
                }

                // Whole days since lastWatchDate, truncated: 40 hours ago gives 1, and a future
                // date gives a negative count.
                fun ShowToResume.daysSince() =
                     Duration.ofMillis(Instant.now().toEpochMilli() - lastWatchDate).toDays().toInt()

                val filteredShows = showToResumes.filter {
                     // For example, a show idle 40 days whose next episode airs in 3 days still
                     // qualifies.
                     it.nextEpisodeToWatch != null && (
                          it.daysSince() < 31 || it.nextEpisodeToWatch?.daysUntilAirDate()?.let { days -> days in 0..7 } == true || it.isNewSeasonActive

                     )
                }.sortedByDescending {
                     // true sorts first, and the stable sort keeps the input order inside each
                     // group.
                     it.isPriority || it.isNewSeasonActive || it.hasNewEpisode
                }
                // Holds the shows not selected above that were idle 31 days or more, most recently
                // watched first.
                val ratedShows: List<ShowToResume> = showToResumes.filter {
                     !filteredShows.contains(it)
                             && it.nextEpisodeToWatch != null
                             && it.daysSince() >= 31
                }.sortedByDescending {
                     it.lastWatchDate
                }

                // Keeps the first entry for each tmdbShowId in the order sorted above.
                val rankedShow = filteredShows.distinctBy {
                     it.tvShow.tmdbShowId
                }.sortedByDescending {
                     // This stable re-sort puts priority shows first, and the other shows keep
                     // their earlier flag order.
                     it.isPriority
                }

                TvShowCollection(
                     lastWatchedShows = seasons.sortedByDescending { it.lastEpisodeWatchedDate }.map { it.show }.toItems(),
                     showsToResume = rankedShow,
                     showsOnHold = ratedShows,
                     incomingSeasons = episodes.map {
                          // A missing poster path becomes an empty string, and seasons are ordered
                          // by season number.
                          SeasonIncoming(it.id, it.name, it.posterPath ?: "", it.seasonNumber, it.airDate)
                     }.sortedBy { it.seasonNumber }

                )

            }.collect { results ->
                it.emit(results)
            }
    }
}
