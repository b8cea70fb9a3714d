package tvshow.usecase

import app.api.ReviewDataSource
import app.show.TVShow
import mapper.detailedListToItems

class ReleaseTvShowEpisodeUseCase(private val dbTVShowRepository: ReviewDataSource) {

    suspend fun execute(): ArrayList<TVShow> {
        val result = dbTVShowRepository.getIds()
        return result.detailedListToItems().asSequence().filter { s ->

            val seasons = s.listSeasons.toList().filter { !it.isSpecialSeason() || it.specialNotification }
            // keep regular seasons and special seasons with specialNotification set
            if (seasons.isEmpty()) return@filter false

            // A show is kept only if an episode airs today, the show is started, and
            // neither the show nor any regular season first airs today.
            seasons.any {
                val button = it.episodes
                button.any { e ->
                    e.airsToday() && s.isStarted()
                        && !seasons.filter { !it.isSpecialSeason() }.any { it.isFirstAirDateToday() }
                        && !s.isFirstAirToday()
                }
            }
        }.toCollection(ArrayList())
    }
}
