package app.api

import app.credits.PeopleWithRoles
import app.data.entity.CompagnieShowJoin
import app.data.entity.GenreShowJoin
import app.data.entity.KeywordShowJoin
import app.data.entity.PeopleShowJoin
import app.data.entity.ProviderEntity
import app.data.entity.ProviderShowJoin
import app.data.entity.ShowMediaEntity
import app.data.entity.TVShowEntity
import app.resume.TvShowResume
import app.stats.EpisodeStats
import kotlinx.coroutines.flow.Flow
import tvshow.EpisodeFull
import tvshow.EpisodeListItem
import tvshow.EpisodeRow
import tvshow.EpisodeSummary
import tvshow.TVShowWithNewSeasonReleased

/**
 * The TV shows repository (dbTVShowRepository). Its members carry the names its callers use.
 */
interface ReviewDataSource {
    /**
     * The value comes before the show id, as in updateWhereIveWatch and toggleEntry.
     */
    suspend fun updateNotation(s1: Int?, s2: Int)

    /**
     * Stores the changed show row; insertTvShow stores a new one.
     */
    suspend fun removeSuspend(ur: TVShowEntity)

    fun findByKey(s: String): List<TVShowWithNewSeasonReleased>

    fun syncCompaniesIds(i: Int, ids: List<Int>)

    fun getAllTitles(): List<TVShowEntity>

    fun getIds(): List<EpisodeFull>

    /**
     * The followed shows to resume, each with its next episode to watch.
     */
    fun getFlowTitles(): Flow<List<TvShowResume>>

    fun getRecentIds(): List<EpisodeFull>

    fun insertGenreJoins(items: ArrayList<GenreShowJoin>)

    fun insertPeopleJoins(items: List<PeopleShowJoin>)

    /**
     * Sets the favourite flag: (isFavorite, showId).
     */
    suspend fun toggleEntry(s1: Boolean, s2: Int)

    fun observePages2(): Flow<TVShowEntity?>

    /**
     * Stores the user's review of a show: (showId, review, reviewDate).
     */
    suspend fun queryEntries(s: Int, s2: String, s3: Long?)

    suspend fun handleEvent2(s2: Int)

    fun insertCompanyJoins(items: ArrayList<CompagnieShowJoin>)

    fun observeScores(): Flow<List<EpisodeRow>>

    suspend fun updateWhereIveWatch(s1: Int?, s2: Int)

    fun syncKeywordsIds(i: Int, eps: List<Int>)

    fun insertKeywordJoins(list: ArrayList<KeywordShowJoin>)

    suspend fun insertTvShow(ur: TVShowEntity)

    fun observeRate(): Flow<Int>

    fun observeSplits(): Flow<List<TVShowEntity>>

    fun syncNetworksIds(i: Int, ids: List<Int>)

    fun deleteRange2(i: Int, ids: List<Int>)

    suspend fun loadSuspendA(seasons: ArrayList<TVShowEntity>)

    fun getEntry2(s: Int): TVShowEntity?

    fun insertProviderJoins(items: ArrayList<ProviderShowJoin>)

    fun getListAt(s: Int): List<PeopleWithRoles>

    fun getProvidersForShow(showId: Int): List<app.movies2.ProviderWithLink>

    fun getTitles(): List<Int>

    fun observeIds3(): Flow<List<Int>>

    suspend fun loadPaged(s: Int)

    fun observePages(): Flow<List<EpisodeSummary>>

    fun getSnapshot2(): List<TVShowEntity>

    fun observeMeta(): Flow<EpisodeStats>

    fun observeRatings(): Flow<List<EpisodeListItem>>

    /** The my-shows tab: followed shows with a watched episode. */
    fun observeMyShows(): Flow<List<EpisodeListItem>>

    /** The my-shows tab: shows no longer followed that have a watched episode. */
    fun observeLists(): Flow<List<EpisodeListItem>>

    /**
     * Deletes the show with its watches, episodes, seasons and images.
     */
    suspend fun saveEntry(show: TVShowEntity)

    fun getSeasonsByPath(path: String): List<TVShowEntity>

    /**
     * Drops the show's people whose id is not in the list.
     */
    fun deleteList(showId: Int, value: List<Int>)

    fun getAllLists(): List<ProviderShowJoin>
    /** The providers of the stored shows, the most used first (the discover screen's filter). */
    fun getTopProviders(): List<app.data.entity.ProviderEntity>

    fun getItems2(): List<TVShowEntity>

    fun observeAt2(i: Int): Flow<List<TVShowEntity?>>

    fun observeFlowAt(i: Int): Flow<EpisodeFull>

    suspend fun syncSuspend()

    fun getJoin(id: Int, otherId: Int): PeopleShowJoin?

    /**
     * A random favourite's backdrop, or null with no favourite.
     */
    suspend fun getSuspendCount(): String?

    suspend fun deleteMedia(showId: Int)

    suspend fun replaceAll(medias: List<ShowMediaEntity>)

    fun getShowCredits(showId: Int): List<ShowMediaEntity>

    fun observeFavorites(): Flow<List<TVShowEntity>>

    fun observeTvShowsWithReview(): Flow<List<TVShowEntity>>
}
