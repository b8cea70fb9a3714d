package app.data.repository

import app.api.ReviewDataSource
import app.credits.PeopleWithRoles
import app.data.entity.TVShowEntity
import app.data.entity.TVShowSeasonEntity
import app.data.relation.PeopleShowJoin
import app.movies2.ProviderWithLink
import app.movies2.ReviewData
import com.raltefen.memorieyes.core.database.AppDatabase
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.transformLatest
import peopledetails.SortComparator
import tvshow.ApiShowInfo
import tvshow.DetailedTvShowModel
import tvshow.EpisodeFull
import tvshow.EpisodeListItem

/**
 * Database-backed implementation of [ReviewDataSource].
 *
 * Most methods delegate to a single DAO call on [AppDatabase]; show and season rows come from
 * [AppDatabase.peopleJoinDao], season images from [AppDatabase.personDao].
 */
class DbRepositoryFacade(
    val db: AppDatabase
) : ReviewDataSource {
    override suspend fun rateEntry(s1: Int?, s2: Int) {
        db.peopleJoinDao().updateSeasonProgress(s1, s2)
    }

    override suspend fun removeSuspend(ur: TVShowEntity) {
        db.peopleJoinDao().saveSeason(ur)
    }

    override fun findByKey(s: String) = db.peopleJoinDao().getSeasonsByName(s)

    override fun addRange2(i: Int, ids: ArrayList<TVShowSeasonEntity>) {
        db.movieMatchDao().addRange(i, ids)
    }

    /**
     * Today's date, in the system default zone and as a yyyy-MM-dd string, is read on every call,
     * so the rows returned change when the date rolls over.
     */
    override fun getAllTitles() = db.peopleJoinDao().getSeasonsByTitle(LocalDate.now().format(
        DateTimeFormatter.ofPattern("yyyy-MM-dd")))

    override fun getIds(): List<EpisodeFull> {
        // Each record is split into show, seasons and watch count. mapToDetails runs one image
        // query per season, so cost grows with the total number of seasons.
        return db.peopleJoinDao().getAllGenreRecords().map { (show, seasons, watchCount) -> EpisodeFull(show, mapToDetails(seasons), watchCount) }

    }

    /**
     * transformLatest requires this opt-in. If observeAll emits a newer list before the previous
     * one has been emitted, the older mapping is cancelled and never delivered.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun getFlowTitles() = db.peopleJoinDao().observeAll().transformLatest { records ->
        emit(records.map { (show, seasons, watchCount) -> EpisodeFull(show, mapToDetails(seasons), watchCount) })
    }
    override fun getRecentIds(): List<EpisodeFull> {
        val allGenreRecords = db.peopleJoinDao().getAllGenres()

        // Seven components are destructured by position, so this order must match the declaration
        // order of the record type.
        return allGenreRecords.map { (show, seasons, watchCount, season, endTime, totalEpisodes, nol) ->
            // Each show is completed with its cast and tags
            val details = mapToDetails(seasons)
            val showId = show.id
            // Each show triggers two more queries, on top of the per-season image queries in
            // mapToDetails.
            val cast = db.peopleJoinDao().getCastForSeason(showId)
            val tags = db.peopleJoinDao().getSeasonTags(showId)
            EpisodeFull(
                s = show,
                d = details,
                no = watchCount,
                eps = tags,
                cc = cast,
                season = season,
                endTime = endTime,
                totalEpisodes = totalEpisodes,
                nol = nol
            )
        }
    }


    override fun insertList(items: ArrayList<EpisodeListItem>) {
        db.mediaEpisodeDao().insertAll(items)
    }

    override fun replaceItems(items: ArrayList<TVShowSeasonEntity>) {
        db.movieMatchDao().replaceAll(items)
    }

    override suspend fun toggleEntry(s1: Boolean, s2: Int) {
        db.peopleJoinDao().setNotified(s1, s2)
    }

    override fun observePages2() = db.peopleJoinDao().observeLatest()

    /**
     * Seasons are ordered by SortComparator(1) before mapping, and an empty list yields an empty
     * result. ad and noi are always empty here. Each ApiShowInfo gets empty third and fourth
     * lists, so only the season and its images are filled in.
     */
    fun mapToDetails(episodes: List<TVShowSeasonEntity>): List<DetailedTvShowModel> {
        return episodes.sortedWith(SortComparator(1)).map { season ->
            val images = db.personDao().getItemImages(season.id)
            DetailedTvShowModel(
                s = season,
                ad = emptyList(),
                is2 = images.map { (episode, watches) -> ApiShowInfo(episode, watches, emptyList(), emptyList()) },
                noi = emptyList()
            )
        }
    }

    override suspend fun queryEntries(s: Int, s2: String, s3: Long?) {
        db.peopleJoinDao().updateSeasonDetails(s, s2, s3)
    }

    override suspend fun handleEvent2(s2: Int) = db.peopleJoinDao().updateNotification(s2)

    override fun updateList(items: List<PeopleWithRoles>) {
        db.collectionDao().updateAll(items)
    }

    override fun observeScores() = db.peopleJoinDao().observeSeasonTitles()

    override suspend fun submitRating2(s1: Int?, s2: Int) {
        db.peopleJoinDao().getSeasonsPaged(s1, s2)
    }

    override fun updateRange3(i: Int, eps: ArrayList<EpisodeListItem>) {
       db.mediaEpisodeDao().updateRange(i,eps)
    }

    override fun deleteAll2(list: ArrayList<ReviewData>) {
        db.genreMovieDao().deleteAll(list)
    }

    override suspend fun saveSuspend3(ur: TVShowEntity) = db.peopleJoinDao().updateSeasonRecord(ur)

    override fun observeRate() = db.peopleJoinDao().observeRatedSeasons()

    override fun observeSplits() = db.peopleJoinDao().observeRecent()

    override fun insertRange2(i: Int, ids: ArrayList<ReviewData>) {
        db.genreMovieDao().insertRange(i, ids)
    }

    override fun deleteRange2(i: Int, ids: ArrayList<ProviderWithLink>) {
        db.movieDao().deleteRange(i, ids)
    }

    override suspend fun loadSuspendA(seasons: ArrayList<TVShowSeasonEntity>) {
        db.peopleJoinDao().insertAllSeasons(seasons)
    }

    override fun getEntry2(s: Int) = db.peopleJoinDao().getSeasonRecordById(s)

    override fun clearRange3(s: Int, items: ArrayList<PeopleWithRoles>) {
        db.collectionDao().replaceRange(s, items)
    }

    override fun getListAt(s: Int) = db.peopleJoinDao().getSeasonTags(s)

    override fun getTitles(): List<SeasonIdView> {
        return db.peopleJoinDao().getAllSeasonIds()
    }

    override fun observeIds3(): Flow<List<Int>> {
        return db.peopleJoinDao().observeSeasonsWithEpisodes()
    }

    override suspend fun loadPaged(s: Int) {
        db.peopleJoinDao().updateSeasonStatus(s)
    }

    override fun observePages() = db.mediaPeopleDao().observeSummaries()

    override fun getSnapshot2() = db.peopleJoinDao().getAllSeasonsSorted()

    override fun observeMeta() = db.peopleJoinDao().observeAllSeasons()

    override fun observeRatings() = db.peopleJoinDao().observeFavorites()

    /**
     * These run in this order as separate DAO calls. If one throws, the rest are skipped and the
     * earlier ones stay applied.
     */
    override suspend fun saveEntry(show: TVShowEntity) {
        db.personDao().updateItemStatus(show.id)
        db.peopleJoinDao().insertSeason(show)
        db.peopleJoinDao().deleteSeasonById(show.id)
        db.peopleJoinDao().deleteSeasonsByShow(show.id)
        db.peopleJoinDao().getSeasonCount(show.id)
    }

    override fun getSeasonsByPath(path: String) = db.peopleJoinDao().getSeasonsByPath(path)

    override fun deleteList(value: ArrayList<ProviderWithLink>) {
        db.movieDao().deleteAll(value)
    }

    override fun getAllLists() = db.movieDao().getAllItems()

    override fun getItems2() = db.peopleJoinDao().getAllSeasons()

    override fun observeAt2(i: Int) = db.peopleJoinDao().observeSeasonsOfShow(i)

    /**
     * transformLatest requires this opt-in. combine emits nothing until both sources have emitted
     * once, then re-emits when either changes. A missing season row maps to null and is dropped,
     * so subscribers only see non-null values and get nothing while the row is absent.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun observeFlowAt(i: Int) = combine(
        db.peopleJoinDao().observeSeasonById(i),
        db.peopleJoinDao().observeSeasonsByShow(i)
    ) { season, seasons ->
        season?.let { TvShowWithDatas(s = it, d = seasons) }
    }.transformLatest { value -> if (value != null) emit(value) }

    override suspend fun syncSuspend() = db.peopleJoinDao().deleteAllSeasons()

    override fun getJoin(id: Int, otherId: Int): PeopleShowJoin = db.collectionDao().getJoin(id, otherId)

    override suspend fun getSuspendCount() = db.peopleJoinDao().loadAllSeasons()
}
