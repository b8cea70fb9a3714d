package tvshow.usecase

import app.db.repository.DbGenreRepository
import app.db.repository.DbShowRepository2
import app.genre.Genre
import app.show.TVShow
import app.tvshow.repository.TvShowRepository
import app.util.ListHelpers
import com.raltefen.tmdb.common.constant.TmdbOperatorInRequest
import com.raltefen.tmdb.common.constant.TmdbSortByEnum
import kotlinx.coroutines.flow.MutableStateFlow

class GetTvShowsByGenreUseCase(
    private val repository: TvShowRepository,
    private val dbTVShowRepository: DbShowRepository2,
    private val dbGenresRepository: DbGenreRepository
) {
    val shows = MutableStateFlow<List<TVShow>>(emptyList())

    private var page = 0
    private var genres: List<Genre> = emptyList()
    private var hasMore = true


    suspend operator fun invoke(
        id: Int,ids:List<String>?,
        shouldReset:Boolean
    ) {
        // Loaded once per instance. An empty result is retried on the next call.
        if (genres.isEmpty()) {
            val genresFromDb = dbGenresRepository.getDrafts()
            genres = ListHelpers.toGenres(genresFromDb)
        }
        if(shouldReset){
            page = 0
            hasMore = true
        }
        // Null or empty ids add no filter. Otherwise they are joined with the OR operator.
        val genreIds = ids?.takeIf { it.isNotEmpty() }?.joinToString(TmdbOperatorInRequest.OR.operator)
        // Incremented before the request, so the first call after a reset fetches page 1.
        page++
        val shows = repository.fetchPopular(
            page = page,
            sortBy = TmdbSortByEnum.POPULATIRY_DESC.label,
            genreId = id.toString(),
            // Genre 16 is excluded unless it is the requested genre
            excludeGenre = if((if(id == 16)"" else "16") != "")"16" else null,
            language = null,
            genreIds =genreIds,
            baseUrl = null
        )

        // A page with fewer than 20 results is taken as the last one.
        if (shows.isEmpty() || shows.size < 20) {
            hasMore = false
        }

        // A reset replaces the list. Otherwise the new page is appended.
        this.shows.value = (if(shouldReset) emptyList() else this.shows.value) + shows
    }
}
