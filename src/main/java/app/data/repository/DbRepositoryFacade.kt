/*
 * Serves TV show data from the app database, mostly by passing arguments straight to one DAO call
 * and returning its result. getIds and getRecentIds build richer results by turning each show's
 * seasons into detailed models through mapToDetails, which queries the episode DAO once per
 * season. getRecentIds also loads cast and providers for each show. The streaming methods
 * getFlowTitles and observeFlowAt hand database flows to TvShowsToResumeFlatMap and
 * TvShowWithDatasBuilder, passing this facade to each helper. saveEntry clears one show across
 * several tables in a fixed order.
 */
package app.data.repository

import app.api.ReviewDataSource
import app.credits.PeopleWithRoles
import app.data.entity.TVShowEntity
import app.data.entity.TVShowSeasonEntity
import app.data.entity.CompagnieShowJoin
import app.data.entity.GenreShowJoin
import app.data.entity.KeywordShowJoin
import app.data.entity.PeopleShowJoin
import app.data.entity.ProviderEntity
import app.data.entity.ProviderShowJoin
import app.data.entity.ShowMediaEntity
import app.resume.TvShowResume
import app.stats.EpisodeStats
import com.raltefen.memorieyes.core.database.AppDatabase
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import tvshow.ApiShowInfo
import tvshow.DetailedTvShowModel
import tvshow.EpisodeFull
import tvshow.EpisodeListItem
import tvshow.EpisodeRow
import tvshow.EpisodeSummary
import tvshow.TVShowWithNewSeasonReleased

/**
 * Database-backed implementation of [ReviewDataSource].
 *
 * Most methods delegate to a single DAO call on [AppDatabase]; show rows come from
 * [AppDatabase.tvShowDao], the episodes of each season from [AppDatabase.episodeDao].
 */
class DbRepositoryFacade(
    val db: AppDatabase
) : ReviewDataSource {
    override fun getTopProviders() = db.providerDao().getFailedPeoples()
    override suspend fun updateNotation(s1: Int?, s2: Int) {
        db.tvShowDao().setNotation(s1, s2)
    }

    override suspend fun removeSuspend(ur: TVShowEntity) {
        db.tvShowDao().saveSeason(ur)
    }

    override fun findByKey(s: String): List<TVShowWithNewSeasonReleased> = db.tvShowDao().getSeasonsByName(s)

    /**
     * The ids are copied into a new ArrayList before the call. syncKeywordsIds, syncNetworksIds,
     * deleteRange2 and deleteList make the same copy.
     */
    override fun syncCompaniesIds(i: Int, ids: List<Int>) {
        db.companyShowJoinDao().deleteUnlistedCompanies(i, ArrayList(ids))
    }

    /**
     * The date string comes from LocalDate.now(), so it follows the system clock and default time
     * zone and changes at local midnight. The pattern gives a four-digit year, a month and a day
     * joined by dashes.
     */
    override fun getAllTitles(): List<TVShowEntity> = db.tvShowDao().getShowsReleasedOn(LocalDate.now().format(
        DateTimeFormatter.ofPattern("yyyy-MM-dd")))

    override fun getIds(): List<EpisodeFull> {
        // Each record is destructured by position into show, seasons and a third value, which is
        // passed on as genres. mapToDetails then issues one getJoinData query per season.
        return db.tvShowDao().getAllGenreRecords().map { (show, seasons, watchCount) -> EpisodeFull(show, mapToDetails(seasons), watchCount) }

    }

    /**
     * flatMapLatest requires this opt-in. If the shows to resume change before the previous
     * lookups have been emitted, the older lookups are cancelled and never delivered.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun getFlowTitles(): Flow<List<TvShowResume>> = db.tvShowDao().observeShowsToResume().flatMapLatest { shows ->
        flow { TvShowsToResumeFlatMap(this@DbRepositoryFacade).invoke(this, shows) }
    }.flowOn(Dispatchers.IO)
    /**
     * Beyond the first query, each show costs two lookups (cast and providers) plus one per season
     * inside mapToDetails. For example, three shows with four seasons in all make 1 + 6 + 4 = 11
     * DAO calls.
     */
    override fun getRecentIds(): List<EpisodeFull> {
        val allGenreRecords = db.tvShowDao().getAllGenres()

        // Destructuring is positional, so the third to seventh components become genres,
        // compagnies, customLists, keywords and mediaList, whatever the local names say.
        // Reordering the record's components changes which field each value lands in.
        return allGenreRecords.map { (show, seasons, watchCount, season, endTime, totalEpisodes, nol) ->
            // Each show is completed with its cast and tags
            val details = mapToDetails(seasons)
            val showId = show.tmdbShowId
            // The show's tmdbShowId is the key for both the cast lookup and the provider lookup.
            val cast = db.tvShowDao().getCastForSeason(showId)
            val tags = db.tvShowDao().getProvidersForShow(showId)
            EpisodeFull(
                tvShow = show,
                tvShowSeason = details,
                genres = watchCount,
                providers = tags,
                credits = cast,
                compagnies = season,
                customLists = endTime,
                keywords = totalEpisodes,
                mediaList = nol
            )
        }
    }


    override fun insertGenreJoins(items: ArrayList<GenreShowJoin>) {
        db.genreMovieDao().insertShowGenres(items)
    }

    override fun insertPeopleJoins(items: List<PeopleShowJoin>) {
        db.peopleShowJoinDao().insertAll(items)
    }

    override suspend fun toggleEntry(s1: Boolean, s2: Int) {
        db.tvShowDao().setFavorite(s1, s2)
    }

    override fun observePages2(): Flow<TVShowEntity?> = db.tvShowDao().observeLatest()

    /**
     * Seasons are ordered by season number before mapping, and an empty list yields an empty
     * result. ad and noi are always empty here. Each ApiShowInfo gets empty third and fourth
     * lists, so only the season and its images are filled in.
     */
    fun mapToDetails(episodes: List<TVShowSeasonEntity>): List<DetailedTvShowModel> {
        // sortedWith returns a new list, so the caller's list keeps its order. Each season then
        // triggers one getJoinData call inside this non-suspending function, and each returned
        // pair is destructured into episode and watches.
        return episodes.sortedWith(TvShowWithDatasBuilder.SortByOrderComparator()).map { season ->
            val images = db.episodeDao().getJoinData(season.tmdbSeasonId)
            DetailedTvShowModel(
                season = season,
                genres = emptyList(),
                episodes = images.map { (episode, watches) -> ApiShowInfo(episode, watches, emptyList(), emptyList()) },
                seasonMedia = emptyList()
            )
        }
    }

    override suspend fun queryEntries(s: Int, s2: String, s3: Long?) {
        db.tvShowDao().updateSeasonDetails(s, s2, s3)
    }

    override suspend fun handleEvent2(s2: Int): Unit = db.tvShowDao().updateNotification(s2)

    override fun insertCompanyJoins(items: ArrayList<CompagnieShowJoin>) {
        db.companyShowJoinDao().insertAll(items)
    }

    override fun observeScores(): Flow<List<EpisodeRow>> = db.tvShowDao().observeSeasonTitles()

    override suspend fun updateWhereIveWatch(s1: Int?, s2: Int) {
        db.tvShowDao().setWatchedOn(s1, s2)
    }

    override fun syncKeywordsIds(i: Int, eps: List<Int>) {
       db.keywordJoinDao().deleteUnlistedShowKeywords(i, ArrayList(eps))
    }

    override fun insertKeywordJoins(list: ArrayList<KeywordShowJoin>) {
        db.keywordJoinDao().insertShowKeywords(list)
    }

    /**
     * Writes the entity through updateSeasonStatus, so that DAO method decides what is stored.
     */
    override suspend fun insertTvShow(ur: TVShowEntity): Unit = db.tvShowDao().updateSeasonStatus(ur)

    override fun observeRate(): Flow<Int> = db.tvShowDao().observeCount()

    override fun observeSplits(): Flow<List<TVShowEntity>> = db.tvShowDao().observeRecent()

    override fun syncNetworksIds(i: Int, ids: List<Int>) {
        db.providerShowJoinDao().deleteUnlistedProviders(i, ArrayList(ids))
    }

    override fun deleteRange2(i: Int, ids: List<Int>) {
        db.genreMovieDao().deleteUnlistedShowGenres(i, ArrayList(ids))
    }

    override suspend fun loadSuspendA(seasons: ArrayList<TVShowEntity>) {
        db.tvShowDao().insertAllSeasons(seasons)
    }

    override fun getEntry2(s: Int): TVShowEntity? = db.tvShowDao().getSeasonRecordById(s)

    override fun insertProviderJoins(items: ArrayList<ProviderShowJoin>) {
        db.providerShowJoinDao().insertAll(items)
    }

    override fun getListAt(s: Int): List<PeopleWithRoles> = db.tvShowDao().getCastForSeason(s)

    override fun getProvidersForShow(showId: Int): List<app.movies2.ProviderWithLink> = db.tvShowDao().getProvidersForShow(showId)

    override fun getTitles(): List<Int> {
        return db.tvShowDao().getAllSeasonIds()
    }

    override fun observeIds3(): Flow<List<Int>> {
        // Each emitted list of shows is reduced to its tmdbShowId values, keeping the DAO's order
        // and any repeats. An empty list emits an empty list.
        return db.tvShowDao().observeSeasonsWithEpisodes().map { shows -> shows.map { it.tmdbShowId } }
    }

    override suspend fun loadPaged(s: Int) {
        db.tvShowDao().updateSeasonProgress(s)
    }

    override fun observePages(): Flow<List<EpisodeSummary>> = db.tvShowDao().observeIncomingSeasons()

    override fun getSnapshot2(): List<TVShowEntity> = db.tvShowDao().getAllSeasonsSorted()

    override fun observeMeta(): Flow<EpisodeStats> = db.tvShowDao().observeEpisodeStats()

    override fun observeRatings(): Flow<List<EpisodeListItem>> = db.tvShowDao().observeWatchedShows()

    override fun observeMyShows(): Flow<List<EpisodeListItem>> = db.tvShowDao().observeMyShows()

    override fun observeLists(): Flow<List<EpisodeListItem>> = db.tvShowDao().observeAbandonedShows()

    /**
     * All five calls use the show's tmdbShowId and run one after another: episodes are reset and
     * deleted, then seasons, then the show row, then its media. No transaction is opened here, so
     * if one call throws, the later calls are skipped and the earlier ones stay applied.
     */
    override suspend fun saveEntry(show: TVShowEntity) {
        db.episodeDao().resetForShow(show.tmdbShowId)
        db.episodeDao().deleteForShow(show.tmdbShowId)
        db.tvShowSeasonDao().deleteForShow(show.tmdbShowId)
        db.tvShowDao().deleteSeasonById(show.tmdbShowId)
        db.tvShowDao().deleteShowMedia(show.tmdbShowId)
    }

    override fun getSeasonsByPath(path: String): List<TVShowEntity> = db.tvShowDao().getSeasonsByTitle(path)

    override fun deleteList(showId: Int, value: List<Int>) {
        db.peopleShowJoinDao().deleteUnlistedPeople(showId, ArrayList(value))
    }

    override fun getAllLists(): List<ProviderShowJoin> = db.providerShowJoinDao().loadAll()

    override fun getItems2(): List<TVShowEntity> = db.tvShowDao().getAllSeasons()

    override fun observeAt2(i: Int): Flow<List<TVShowEntity?>> = db.tvShowDao().observeSeasonsOfShow(i)

    /**
     * combine waits until both the show and its cast have emitted once, then recomputes on each
     * new value. A null show maps to null and emits nothing, so subscribers see no value while the
     * row is absent. A non-null result is a flow from TvShowWithDatasBuilder, which
     * transformLatest collects with emitAll and cancels when the next combined value arrives.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun observeFlowAt(i: Int): Flow<EpisodeFull> = combine(
        db.tvShowDao().observeShowWithRelations(i),
        db.tvShowDao().observeCastForShow(i)
    ) { season, seasons ->
        season?.let { TvShowWithDatasBuilder(this, i).invoke(it, seasons) }
    }.transformLatest { value -> if (value != null) emitAll(value) }

    override suspend fun syncSuspend(): Unit = db.tvShowDao().deleteAllSeasons()

    override fun getJoin(id: Int, otherId: Int): PeopleShowJoin? = db.peopleShowJoinDao().getPersonShow(id, otherId)

    /**
     * The nullable String from getRandomFavoriteBackdrop is returned as is, and null reaches the
     * caller unchanged.
     */
    override suspend fun getSuspendCount(): String? = db.tvShowDao().getRandomFavoriteBackdrop()

    override suspend fun deleteMedia(showId: Int): Unit = db.tvShowDao().deleteShowMedia(showId)

    /**
     * The media list is copied into a new ArrayList before insertion.
     */
    override suspend fun replaceAll(medias: List<ShowMediaEntity>): Unit = db.tvShowDao().insertShowMedia(ArrayList(medias))

    override fun getShowCredits(showId: Int): List<ShowMediaEntity> = db.tvShowDao().getShowMedia(showId)

    override fun observeFavorites(): Flow<List<TVShowEntity>> = db.tvShowDao().observeFavoriteShows()

    override fun observeTvShowsWithReview(): Flow<List<TVShowEntity>> = db.tvShowDao().observeShowsWithReview()
}
