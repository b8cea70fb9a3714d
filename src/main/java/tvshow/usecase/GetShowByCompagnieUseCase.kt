/*
 * Loads popularity-sorted TV discovery pages for one company and flags followed shows. getShows
 * combines the growing page list with stored followed IDs and loads the first page when collected;
 * getNextPage appends each later page.
 */
package tvshow.usecase

import app.api.ReviewDataSource
import app.api.ReviewLists
import app.show.TVShow
import com.raltefen.tmdb.common.constant.TmdbSortByEnum
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart
import app.data3.Genre
import movie.usecase.IdListFilter
import app.repository.TvShowRepository

class GetShowByCompagnieUseCase(
    private val showsRepository: TvShowRepository,
    private val dbTVShowRepository: ReviewDataSource,
    private val dbGenresRepository: ReviewLists
) {
    /**
     * Pre-incremented before each request, so the first load asks for page 1.
     */
    private var pageNumber: Int = 0
    private val shows = MutableStateFlow<List<TVShow>>(emptyList())
    private var genres: List<*> = emptyList<Any>()
    /**
     * Becomes false after a page of under 20 shows and is never reset; getNextPage does not check
     * it.
     */
    var hasMore: Boolean = true

    fun getShows(companyId: Int): Flow<List<TVShow>> =
        combine(shows, dbTVShowRepository.observeIds3()) { showList, followedIds ->
            showList.map { it.copy(follow = IdListFilter.contains(it.tmdbShowId, followedIds)) }
        }.onStart {
            getNextPage(companyId)
        }

    suspend fun getNextPage(companyId: Int) {
        if (genres.isEmpty()) {
            genres = dbGenresRepository.getDrafts().map { Genre(it.tmdbGenreId, it.name) }
        }
        val page = showsRepository.discoverTvShows(
            ++pageNumber,
            TmdbSortByEnum.POPULATIRY_DESC.label,
            null,
            null,
            null,
            null,
            companyId.toString()
        )
        // A short page means there is nothing more to load
        if (page.isEmpty() || page.size < 20) {
            hasMore = false
        }
        // Appending makes getShows emit again, so two full pages show 40 shows.
        shows.value = shows.value + page
    }
}
