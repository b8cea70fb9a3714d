/*
 * Loads one TV show's details, either keeping the stored row or fetching the show remotely and
 * rewriting the stored show with its linked genres, companies, providers, people, seasons,
 * keywords and media. loadTvShow picks the path. On the remote path it merges the caller's
 * user-state arguments over the stored values, writes the show, runs the sync methods in a fixed
 * order and finally stamps lastActualisationDate. Most sync methods swallow their own failures. A
 * failure of the fetch itself is rethrown, and a 404 first marks the stored show as hasDisapear.
 */
package app.tvshow.service

import app.api.ItemSource
import app.api.ListSaver
import app.api.ReviewApi
import app.api.ReviewDataSource
import app.api.ReviewRenderer
import app.data.entity.CompagnieShowJoin as CompanyShowJoin
import app.data.entity.GenreShowJoin
import app.data.entity.KeywordShowJoin
import app.data.entity.Progress
import app.data.entity.ProviderShowJoin
import app.data3.Compagnie
import app.data3.Genre
import app.data3.Keyword
import app.data3.Media
import app.data3.PeopleMedia
import app.data3.Provider
import app.dispatch.LoaderWithDefaults
import app.mapper.company.toCompagnieEntities
import app.mapper.keyword.toKeywordEntities
import app.mapper.people.toPeopleEntities
import mapper.entityToItem
import mapper.mediaToEntities
import mapper.peopleToJoins
import mapper.toEntity
import app.prefs.SharedPrefs
import app.repository.TvShowRepository
import app.show.Season
import com.raltefen.memorieyes.architecture.exception.Http404Exception
import com.raltefen.tmdb.common.constant.TmdbAppendToResponseType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TvShowDetailsFetcher(
    private val tvShowRepository: TvShowRepository,
    private val dbTVShowRepository: ReviewDataSource,
    private val dbSeasonRepository: ReviewRenderer,
    private val dbCompagniesRepository: ItemSource,
    private val dbCustomListRepository: ReviewApi,
    private val dbKeywordsRepository: ListSaver,
    private val peopleService: LoaderWithDefaults,
    private val seasonService: SeasonService,
    private val sharedPrefs: SharedPrefs
) : TvShowService {

    /**
     * A null argument keeps the stored value. updateName and updatePoster decide whether
     * firstAirDate and status are copied into lastReleaseWarnDate and lastStatusKnow. The method
     * returns normally on the cached path and on a successful fetch, and rethrows whatever the
     * fetch threw.
     */
    override suspend fun loadTvShow(
        tvShowId: Int,
        isUpdate: Boolean,
        isFollowed: Boolean?,
        updateName: Boolean,
        updatePoster: Boolean,
        followedDate: Long?,
        isFavorite: Boolean?,
        watchStatus: Int?,
        rating: Int?,
        comment: String?,
        commentDate: Long?,
        customListIds: ArrayList<Long>?,
        episodeIds: List<Pair<Int, List<Any?>>>?
    ) {
        // The language falls back to "EN". It is compared with the stored languageData to judge
        // freshness and decides the languageChanged flag passed to the seasons.
        val language = sharedPrefs.getString2("api_language", "EN")
        val dbTvShow = dbTVShowRepository.getEntry2(tvShowId)
        val cachedTvShow = dbTvShow?.let { entityToItem(it) }
        // The stored show is kept when it has disappeared, or when no update is asked and it is still fresh in the current language
        val isUpToDate = cachedTvShow != null && (cachedTvShow.hasDisapear ||
                (!isUpdate && cachedTvShow.languageData == language && !cachedTvShow.needsRefresh()))
        // When hasDisapear is set, isUpToDate is true even if isUpdate is true, so a show marked
        // after a 404 is never fetched again by this method.
        if (isUpToDate) {
            // dbTvShow is non-null whenever cachedTvShow is, so this holds on every cached path.
            // Only the user-state fields and the two status/date copies change here, and the
            // remote data stays as stored.
            if (dbTvShow != null) {
                val updatedTvShow = dbTvShow.copy(
                    follow = isFollowed ?: dbTvShow.follow,
                    followDate = followedDate ?: dbTvShow.followDate,
                    favorite = isFavorite ?: dbTvShow.favorite,
                    notation = rating ?: dbTvShow.notation,
                    whereivewatch = watchStatus ?: dbTvShow.whereivewatch,
                    review = comment ?: dbTvShow.review,
                    reviewDate = commentDate ?: dbTvShow.reviewDate,
                    lastStatusKnow = if (updatePoster) dbTvShow.status else dbTvShow.lastStatusKnow,
                    lastReleaseWarnDate = if (updateName) dbTvShow.firstAirDate else dbTvShow.lastReleaseWarnDate
                )
                // The merged row is written through removeSuspend, the same call the fetch path
                // uses to update an existing show.
                dbTVShowRepository.removeSuspend(updatedTvShow)
            }
            return
        }

        // Only the fetch is wrapped. The five append sections are joined with commas into a single
        // request argument.
        val result = kotlin.runCatching {
            withContext(Dispatchers.IO) {
                tvShowRepository.getTvShowDetails(tvShowId, listOf(TmdbAppendToResponseType.CREDITS.appendTo,
                    TmdbAppendToResponseType.WATCH_PROVIDERS.appendTo, TmdbAppendToResponseType.EXTERNAL_IDS.appendTo,
                    TmdbAppendToResponseType.KEYWORDS.appendTo, TmdbAppendToResponseType.IMAGES.appendTo).joinToString(","))
            }
        }
        result.onSuccess { tvShow ->
            val name = if (updateName) tvShow.firstAirDate else null
            val posterPath = if (updatePoster) tvShow.status.value else null
            // Explicit arguments win over stored values, and follow and favorite become false when
            // both are null. For example, a new show with isFollowed = null gets follow = false.
            // lastActualisationDate is copied from the stored row so the stamp stays old until
            // every step below has run.
            val tvShowEntity = tvShow.toEntity().copy(
                languageData = language,
                follow = (isFollowed ?: dbTvShow?.follow) == true,
                followDate = followedDate ?: dbTvShow?.followDate,
                favorite = (isFavorite ?: dbTvShow?.favorite) == true,
                notation = rating ?: dbTvShow?.notation,
                whereivewatch = watchStatus ?: dbTvShow?.whereivewatch,
                review = comment ?: dbTvShow?.review,
                reviewDate = commentDate ?: dbTvShow?.reviewDate,
                lastStatusKnow = posterPath ?: dbTvShow?.lastStatusKnow,
                lastReleaseWarnDate = name ?: dbTvShow?.lastReleaseWarnDate,
                lastActualisationDate = dbTvShow?.lastActualisationDate
            )
            // An existing row is updated through removeSuspend, and a new one is inserted.
            if (dbTvShow != null) {
                dbTVShowRepository.removeSuspend(tvShowEntity)
            } else {
                dbTVShowRepository.insertTvShow(tvShowEntity)
            }
            // The show row is written before its links. syncSeasons is the only step here without
            // its own runCatching, so its exception escapes onSuccess, skips the remaining steps
            // and the final stamp, and propagates out of loadTvShow.
            syncGenres(tvShowId, tvShow.listGenres)
            syncCompanies(tvShowId, tvShow.listCompagnies)
            syncNetworks(tvShowId, tvShow.listProviders)
            syncCreators(tvShowId, tvShow.listPeoples)
            // Update season and episode if needed and clean up
            syncSeasons(tvShow.tmdbShowId, tvShow.listSeasons, dbTvShow?.languageData != language, updateName, episodeIds)
            syncKeywords(tvShowId, tvShow.listKeywords)
            syncVideos(tvShowId, tvShow.listMedia)
            // Remove from custom lists
            if (customListIds != null) {
                removeFromCustomLists(tvShowId, customListIds)
            }
            // The refresh stamp is written last, so it is set only when every step above has
            // returned.
            dbTVShowRepository.removeSuspend(tvShowEntity.copy(lastActualisationDate = System.currentTimeMillis()))
        }
        // exceptionOrNull is non-null only on failure, so a successful load ends here.
        val throwable = result.exceptionOrNull()
        if (throwable != null) {
            // A 404 on a stored show sets hasDisapear so that later calls take the cached path.
            // Other errors, and a 404 for a show with no stored row, write nothing, and the error
            // is rethrown in every case.
            if (throwable is Http404Exception && dbTvShow != null) {
                val updatedTvShow = dbTvShow.copy(hasDisapear = true)
                dbTVShowRepository.removeSuspend(updatedTvShow) // 404  not found
            }
            throw throwable
        }


    }


    /**
     * Stored seasons of tvShowId are matched against the fetched ones by tmdbSeasonId, and the
     * missing ones are written back with lastActualisationDate = null. For example, stored 1, 2, 3
     * and fetched 1, 2 gives only season 3, and an empty fetched list gives every stored season.
     */
    suspend fun removeObsoleteEpisodes(tvShowId: Int, seasons: List<Season>) {
        val saisons = dbSeasonRepository.getItems(tvShowId).map { toSeasonModel(it) }

        val seasonSet = seasons.map { it.tmdbSeasonId }.toSet()
        val seasonsToDelete = saisons.filter { it.tmdbSeasonId !in seasonSet }
        seasonsToDelete.forEach {
            dbSeasonRepository.updateSeason(toSeasonRecord(it.copy(lastActualisationDate = null)))
        }
    }

    /**
     * Each removal has its own runCatching, so one failing list id does not stop the others.
     */
    suspend fun removeFromCustomLists(tvShowId: Int, listCustomList: List<Long>) {
        listCustomList.forEach {
            kotlin.runCatching {
                dbCustomListRepository.removeProgress(Progress(it, tvShowId))
            }
        }
    }


    /**
     * One runCatching covers the whole block, so a failure at any step silently skips the rest.
     * Keyword entities are saved before the joins that refer to them, then the full id list goes
     * to syncKeywordsIds.
     */
    suspend fun syncKeywords(tvShowId: Int, listKeywords: List<Keyword>) {
        kotlin.runCatching {
            dbKeywordsRepository.save(listKeywords.toKeywordEntities())
            val listKeywordJoins = listKeywords.map {
                KeywordShowJoin(
                    it.keywordId,
                    tvShowId
                )
            }
            dbTVShowRepository.insertKeywordJoins(ArrayList(listKeywordJoins))
            dbTVShowRepository.syncKeywordsIds(tvShowId, listKeywords.map { it.keywordId })
        }
    }

    /**
     * People whose name is null or "" are dropped before loading. Loading, joining and deleteList
     * therefore all use the same filtered list.
     */
    suspend fun syncCreators(tvShowId: Int, listPeoples: List<PeopleMedia>) {
        kotlin.runCatching {
            // Only people with a non-empty name are loaded and linked
            val peoplesWithName = listPeoples.filter { !it.name.isNullOrEmpty() }
            peoplesWithName.toPeopleEntities().forEach { people ->
                peopleService.loadWithOptions(people, people.tmdbPeopleId)
            }
            dbTVShowRepository.insertPeopleJoins(peopleToJoins(tvShowId, peoplesWithName))
            val listPeoplesIds = peoplesWithName.map { it.tmdbPeopleId }
            dbTVShowRepository.deleteList(tvShowId, listPeoplesIds)
        }
    }


    /**
     * deleteMedia runs before replaceAll for the same show id, and both are inside one
     * runCatching.
     */
    suspend fun syncVideos(tvShowId: Int, listMedia: List<Media>) {
        kotlin.runCatching {
            dbTVShowRepository.deleteMedia(tvShowId)
            dbTVShowRepository.replaceAll(mediaToEntities(tvShowId, listMedia))
        }
    }

    /**
     * Unlike companies and keywords, no genre entities are saved here, only joins. Then the genre
     * ids are passed to deleteRange2.
     */
    suspend fun syncGenres(tvShowId: Int, listGenres: List<Genre>) {
        kotlin.runCatching {
            val listGenreJoins: List<GenreShowJoin> =
                listGenres.map { GenreShowJoin(it.tmdbGenreId, tvShowId) }
            dbTVShowRepository.insertGenreJoins(ArrayList(listGenreJoins))
            val listGenres2 = listGenres.map { it.tmdbGenreId }
            dbTVShowRepository.deleteRange2(tvShowId, listGenres2)
        }
    }

    /**
     * Company entities are saved before their joins, then the ids go to syncCompaniesIds. The
     * block stops silently at its first failure.
     */
    suspend fun syncCompanies(tvShowId: Int, listCompagnies: List<Compagnie>) {
        kotlin.runCatching {
            dbCompagniesRepository.saveItems(listCompagnies.toCompagnieEntities())
            val listCompagnie: List<CompanyShowJoin> =
                listCompagnies.map {
                    CompanyShowJoin(
                        it.tmdbCompagnieId,
                        tvShowId,
                    )
                }
            dbTVShowRepository.insertCompanyJoins(ArrayList(listCompagnie))
            dbTVShowRepository.syncCompaniesIds(tvShowId, listCompagnies.map { it.tmdbCompagnieId })
        }
    }

    /**
     * Each join carries the provider's link. The ids for syncNetworksIds are read back from the
     * joins, in the same order as networks.
     */
    suspend fun syncNetworks(tvShowId: Int, networks: List<Provider>) {
        kotlin.runCatching {
            val listNetwork = networks.map {
                ProviderShowJoin(
                    it.tmdbProviderId,
                    tvShowId,
                    it.link
                )
            }
            dbTVShowRepository.insertProviderJoins(ArrayList(listNetwork))

            dbTVShowRepository.syncNetworksIds(tvShowId, listNetwork.map { it.tmdbProviderId })
        }
    }


    /**
     * Seasons are refreshed one at a time in list order, after removeObsoleteEpisodes. Nothing
     * here is caught, so any failure stops the remaining seasons and propagates. The caller's
     * languageChanged is also true when no row was stored, because null differs from any language.
     */
    suspend fun syncSeasons(
        tvShowId: Int,
        seasons: List<Season>,
        languageChanged: Boolean,
        updateName: Boolean,
        episodeIds: List<Pair<Int, List<Any?>>>?
    ) {
        removeObsoleteEpisodes(tvShowId, seasons)
        seasons.forEach { season ->
            seasonService.actualiseSeason(
                tvShowId,
                season.seasonNumber,
                season.tmdbSeasonId,
                languageChanged,
                updateName,
                episodeIds
            )
        }
    }


}
