package app.tvshow.service

import app.api.ReviewDao
import app.data.entity.EpisodeRecord
import app.data.entity.EpisodeWatchEntity
import app.data.entity.TVShowEpisodeEntity
import app.dispatch.LoaderWithDefaults
import app.mapper.people.toPeopleEntities
import app.prefs.SharedPrefs
import app.repository.TvShowRepository
import com.raltefen.memorieyes.architecture.exception.Http404Exception
import com.raltefen.tmdb.common.constant.TmdbAppendToResponseType

class EpisodeServiceImpl(
    private val tvShowRepository: TvShowRepository,
    private val dbEpisodeRepository: ReviewDao,
    private val peoplesService: LoaderWithDefaults,
    private val sharedPrefs: SharedPrefs
) : EpisodeService {

    override suspend fun syncEpisode(
        episode: TVShowEpisodeEntity?,
        tmdbShowId: Int,
        tmdbSeasonId: Int,
        seasonNumber: Int,
        tmdbEpisodeId: Int,
        episodeNumber: Int,
        watchDates: List<Any?>?
    ) {
        val languageCode = sharedPrefs.getString2("api_language", "EN")
        val savedEpisode: TVShowEpisodeEntity? = dbEpisodeRepository.getById(tmdbEpisodeId)

        // A season refresh hands the row it built from the season's episode list: no extra request.
        if (episode != null) {
            saveEpisode(
                savedEpisode,
                episode.copy(languageData = languageCode, lastActualisationDate = System.currentTimeMillis())
            )
            restoreWatchDates(tmdbEpisodeId, watchDates)
            return
        }
        if (savedEpisode?.hasDisapear == true) return

        val result = runCatching {
            tvShowRepository.getEpisodeDetails(
                tmdbShowId,
                tmdbSeasonId,
                seasonNumber,
                episodeNumber,
                listOf(
                    TmdbAppendToResponseType.CREDITS.appendTo,
                    TmdbAppendToResponseType.IMAGES.appendTo
                ).joinToString(",")
            )
        }
        result.onSuccess { fetched ->
            saveEpisode(
                savedEpisode,
                toEpisodeRecord(fetched, tmdbShowId).copy(
                    languageData = languageCode,
                    lastActualisationDate = System.currentTimeMillis()
                )
            )
            // Guest stars with a picture are stored as people; a failing one does not stop the rest.
            runCatching {
                val people = fetched.listPeoples.filter { !it.posterUrl.isNullOrEmpty() }
                people.toPeopleEntities().forEach { runCatching { peoplesService.loadWithOptions(it, it.tmdbPeopleId) } }
                // Each stored person linked to the episode, as the first commit's ModelMappers.toEpisodeModels builds the rows.
                dbEpisodeRepository.insertEpisodePeople(ArrayList(people.map {
                    EpisodeRecord(it.tmdbPeopleId, tmdbEpisodeId, it.sortOrder, it.character, it.isCast, it.isCrew, it.isGuest)
                }))
            }
            restoreWatchDates(tmdbEpisodeId, watchDates)
        }

        val exception = result.exceptionOrNull() ?: return
        // The episode no longer exists on TMDB
        if (exception is Http404Exception && savedEpisode != null) {
            dbEpisodeRepository.deleteSuspend(savedEpisode.copy(hasDisapear = true))
        }
        throw exception
    }

    private suspend fun saveEpisode(savedEpisode: TVShowEpisodeEntity?, episode: TVShowEpisodeEntity) {
        if (savedEpisode == null) dbEpisodeRepository.saveSuspend(episode)
        else dbEpisodeRepository.deleteSuspend(episode) // deleteSuspend is the update (updateSuspend deletes, as DeleteEpisodeUseCase calls it)
    }

    // Watch dates handed over (an import) are stored for the episode, once each.
    private suspend fun restoreWatchDates(tmdbEpisodeId: Int, watchDates: List<Any?>?) {
        watchDates?.filterIsInstance<Long>()?.distinct()?.forEach {
            dbEpisodeRepository.insertEpisodeWatch(
                EpisodeWatchEntity(null, tmdbEpisodeId, it)
            )
        }
    }
}
