package app.tvshow.service

import app.api.ReviewDao
import app.api.ReviewRenderer
import app.data.entity.TVShowEpisodeEntity
import app.data.entity.TVShowSeasonEntity
import app.data3.PeopleMedia
import app.dispatch.LoaderWithDefaults
import app.mapper.people.toPeopleEntities
import app.prefs.SharedPrefs
import app.repository.TvShowRepository
import app.show.Episode
import app.show.Season
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import com.raltefen.memorieyes.architecture.exception.Http404Exception
import com.raltefen.tmdb.common.constant.TmdbAppendToResponseType

class SeasonServiceImpl(
    private val tvShowRepository: TvShowRepository,
    private val dbSeasonRepository: ReviewRenderer,
    private val dbEpisodeRepository: ReviewDao,
    private val peoplesService: LoaderWithDefaults,
    private val episodeService: EpisodeService,
    private val sharedPrefs: SharedPrefs
) : SeasonService {

    override suspend fun actualiseSeason(
        elementId: Int,
        mediaId: Int,
        currentSeasonTmdbId: Int,
        isOnline: Boolean,
        throwExceptionIfNotExists: Boolean,
        seasonPosition: List<Pair<Int, List<Any?>>>?
    ) {
        // Falls back to "EN" when no language preference is stored.
        val languageCode = sharedPrefs.getString2("api_language", "EN")

        val currentSeason: TVShowSeasonEntity? = dbSeasonRepository.getEntry(currentSeasonTmdbId)

        if (currentSeason != null) {
            val currentSeasonModel: Season = toSeasonModel(currentSeason)

            if (currentSeasonModel.hasDisapear) {
                return
            }
            // Si en ligne pas de check et on charge le contenu en entier
            // Si différent de la langue courant on charge ce contenu
            if (!isOnline && currentSeasonModel.languageData == languageCode) {
                // On récupère la date de lancement
                val currentDate = LocalDate.now()
                val firstAirDate = currentSeasonModel.firstAirDate

                // Vaut 1 si la date de lancement n'est pas lisible
                val differenceBetweenLaunch: Int? = firstAirDate?.let {
                    // Stays 1 when the date cannot be parsed. When it can, the value is positive
                    // for a future launch and negative for a past one (launch 20 days ago gives
                    // -20).
                    var days = 1
                    try {
                        val launchDate: LocalDate? = try {
                            LocalDate.parse(it)
                        } catch (_: Exception) {
                            null
                        }
                        if (launchDate != null) {
                            days = ChronoUnit.DAYS.between(
                                currentDate,
                                launchDate
                            ).toInt()
                        }
                    } catch (_: Exception) {
                    }
                    days
                }

                val differenceBetweenActualisationDate: Int? =
                    currentSeasonModel.lastActualisationDate?.let {
                        // Whole days since the last refresh, rounded down: 47 hours gives 1.
                        Duration.ofMillis(Instant.now().toEpochMilli() - it.toLong()).toDays().toInt()
                    }

//                if the data has been actualised today we don't need to reload the data
                if (currentSeasonModel.isActualisedToday() ||
                    // Si la saison n'a pas d'épisodes à venir, ne la publie pas, pas d'épisodes vu et qu'elle a été réactualisé récemment on ne fait rien
                    // Ne sera réactulisé que si la saison est soit publiée, sorti il y a moins de 10 jours, est publié prochainement ou qu'on a regardé un épisode.
                    differenceBetweenActualisationDate != null && differenceBetweenLaunch != null &&
                    !currentSeasonModel.hasWatchedEpisode() &&
                    !currentSeasonModel.areAllEpisodesWatched() && !currentSeasonModel.hasEpisodeAiredThisWeek() &&
                    // Sortie depuis au minimum 30 jours, on ne la réactualise que si elle n'a pas été actualisée depuis plus de 10 jours
                    (differenceBetweenLaunch !in Int.MIN_VALUE..-30 || differenceBetweenActualisationDate <= 10) &&
                    // Sortie depuis au minimum 11 jours, on ne la réactualise que si elle n'a pas été actualisée depuis plus de 2 jours
                    (differenceBetweenLaunch !in -30..-11 || differenceBetweenActualisationDate <= 2) &&
                    // Sortie depuis moins de 10 jours, on la réactualise toujours
                    differenceBetweenLaunch !in -10..0 &&
                    // Sortie dans plus de 30 jours, on se contente du délai de 10 jours
                    (differenceBetweenLaunch <= 30 || differenceBetweenActualisationDate <= 10)
                ) {
                    // Nothing is fetched here: the season was refreshed today, or it is quiet and
                    // its refresh age is inside the window for its launch age. Example: launched
                    // 40 days ago and refreshed 5 days ago is skipped, but refreshed 12 days ago
                    // it reloads. A launch in the last 10 days always reloads.
                    return
                }
            }
        }

        val seasonResult: Result<Season> =
            runCatching {
                val appendToResponse: String =
                    listOf<String>(
                        TmdbAppendToResponseType.CREDITS.appendTo,
                        TmdbAppendToResponseType.IMAGES.appendTo
                    ).joinToString(",")

                tvShowRepository.getSeasonDetails(
                    elementId,
                    mediaId,
                    appendToResponse
                )
            }

        // The earlier refresh date is kept in this first write. The new time is stamped only after
        // episodes are stored, so if updateSeasonDetails throws, the next call is not skipped as
        // fresh.
        seasonResult.onSuccess { season ->
            val seasonRecord = toSeasonRecord(season).copy(
                languageData = languageCode,
                specialNotification = currentSeason?.specialNotification ?: false,
                lastReleaseWarnDate = (if (throwExceptionIfNotExists) season.firstAirDate else null)
                    ?: currentSeason?.lastReleaseWarnDate,
                lastActualisationDate = currentSeason?.lastActualisationDate
            )
            // A new row goes through insertWithCallback, and an existing row through
            // insertSuspend2.
            if (currentSeason == null) {
                dbSeasonRepository.insertWithCallback(seasonRecord)
            } else {
                dbSeasonRepository.insertSuspend2(seasonRecord)
            }
            updateCast(currentSeasonTmdbId, season.listPeoples.filter { it.isCast })
            updateSeasonDetails(
                currentSeasonTmdbId,
                season.seasonNumber,
                elementId,
                season.episodes,
                seasonPosition
            )
            updateCrew(currentSeasonTmdbId, season.listPeoples.filter { it.isCrew })
            dbSeasonRepository.insertSuspend2(
                seasonRecord.copy(lastActualisationDate = System.currentTimeMillis())
            )
        }

        // A successful fetch ends here. Every failure is rethrown below.
        val exception = seasonResult.exceptionOrNull() ?: return
        // La saison n'existe plus sur tmdb
        if (exception is Http404Exception && currentSeason != null) {
            dbSeasonRepository.insertSuspend2(currentSeason.copy(hasDisapear = true))
        }
        throw exception
    }

    suspend fun updateEpisodes(
        currentSeasonTmdbId: Int,
        episodes: List<Episode>,
    ) {
        val savedEpisodes: List<TVShowEpisodeEntity> =
            dbEpisodeRepository.listByPage(currentSeasonTmdbId)

        // A set makes the membership test below constant time per stored episode.
        val tmdbEpisodeIds = episodes.map { it.tmdbEpisodeId }.toSet()
        // Détache de la saison uniquement les épisodes en bdd qui ne sont plus dans la réponse de tmdb
        savedEpisodes
            .filter { !tmdbEpisodeIds.contains(it.tmdbEpisodeId) }
            .forEach { dbEpisodeRepository.deleteSuspend(it.copy(hasDisapear = true)) }
    }

    suspend fun updateCast(
        currentSeasonTmdbId: Int,
        cast: List<PeopleMedia>,
    ) {
        // Les erreurs sont ignorées
        runCatching {
            // Only people with a poster are loaded and referenced.
            val castWithPicture: List<PeopleMedia> =
                cast.filter { !it.posterUrl.isNullOrEmpty() }
            for (element in castWithPicture.toPeopleEntities()) {
                peoplesService.loadWithOptions(
                    element,
//                    tmdb id
                    element.tmdbPeopleId
                )
            }
            // References are inserted before the delete, so the people passed to deleteSuspend2
            // are present when it runs.
            dbSeasonRepository.insertCastReferences(
                toSeasonPeopleJoins(currentSeasonTmdbId, castWithPicture)
            )
//        delete only the cast missing from the response
            dbSeasonRepository.deleteSuspend2(
                currentSeasonTmdbId,
                castWithPicture.map { peopleMedia: PeopleMedia ->
                    peopleMedia.tmdbPeopleId
                }
            )
        }
    }

    suspend fun updateCrew(
        currentSeasonTmdbId: Int,
        crew: List<PeopleMedia>,
    ) {
        // Les erreurs sont ignorées
        runCatching {
            // The whole list is replaced on each refresh. Errors are swallowed, so the refresh
            // carries on.
            dbSeasonRepository.deleteCrewReferences(currentSeasonTmdbId)
            dbSeasonRepository.insertCrewReferences(
                toSeasonPeopleJoins(currentSeasonTmdbId, crew)
            )
        }
    }

    suspend fun updateSeasonDetails(
        currentSeasonTmdbId: Int,
        seasonNumber: Int,
        elementId: Int,
        episodes: List<Episode>,
        seasonPosition: List<Pair<Int, List<Any?>>>?,
    ) {
        // Stored episodes missing from the response are detached before the remaining ones are
        // loaded.
        updateEpisodes(currentSeasonTmdbId, episodes)
        for (element in episodes) {
            // Null when seasonPosition is null or holds no entry for this episode. The lookup is a
            // linear scan per episode.
            val episodePositions: List<Any?>? =
                seasonPosition?.firstOrNull { it.first == element.tmdbEpisodeId }?.second
            val entity =
                toEpisodeRecord(
                    element,
                    elementId
                )

            episodeService.syncEpisode(
                entity,
                elementId,
                currentSeasonTmdbId,
                seasonNumber,
                element.tmdbEpisodeId,
                element.episodeNumber,
                episodePositions
            )
        }
    }
}
