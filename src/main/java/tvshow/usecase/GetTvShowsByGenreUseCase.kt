/*
 * Pages through popularity-sorted remote discovery for one genre and accumulates the results in
 * shows. page and hasMore persist between calls. shouldReset restarts at page 1 and replaces the
 * list instead of appending.
 */
package tvshow.usecase

import app.api.ReviewDataSource
import app.api.ReviewLists
import app.data3.Genre
import app.show.TVShow
import app.repository.TvShowRepository
import com.raltefen.tmdb.common.constant.TmdbOperatorInRequest
import com.raltefen.tmdb.common.constant.TmdbSortByEnum
import kotlinx.coroutines.flow.MutableStateFlow

class GetTvShowsByGenreUseCase(
    private val repository: TvShowRepository,
    private val dbTVShowRepository: ReviewDataSource,
    private val dbGenresRepository: ReviewLists
) {
    val shows = MutableStateFlow<List<TVShow>>(emptyList())

    private var page = 0
    private var genres: List<Genre> = emptyList()
    var hasMore = true


    suspend fun getShows(
        id: Int,ids:List<String>?,
        shouldReset:Boolean
    ) {
        // The genre cache is read from storage only while it is empty.
        if (genres.isEmpty()) {
            val genresFromDb = dbGenresRepository.getDrafts()
            genres = genresFromDb.map { Genre(it.tmdbGenreId, it.name) }
        }
        if(shouldReset){
            page = 0
            hasMore = true
        }
        // Non-empty ids are joined with the OR operator and sent as watch providers, while null or
        // empty ids send null.
        val genreIds = ids?.takeIf { it.isNotEmpty() }?.joinToString(TmdbOperatorInRequest.OR.operator)
        // Incremented before the request, so the first call or a reset fetches page 1.
        page++
        val shows = repository.discoverTvShows(
            page = page,
            sortBy = TmdbSortByEnum.POPULATIRY_DESC.label,
            withGenres = id.toString(),
            // Genre 16 is excluded unless it is the requested genre
            withoutGenres = if((if(id == 16)"" else "16") != "")"16" else null,
            withPeople = null,
            withWatchProviders =genreIds,
            withCompanies = null
        )

        // A page under 20 items counts as the last; e.g. 12 results sets hasMore false. getShows
        // never checks hasMore itself.
        if (shows.isEmpty() || shows.size < 20) {
            hasMore = false
        }

        this.shows.value = (if(shouldReset) emptyList() else this.shows.value) + shows
    }
}
