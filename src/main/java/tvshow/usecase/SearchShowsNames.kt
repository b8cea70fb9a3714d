package tvshow.usecase

import app.api.ItemSource
import app.api.ReviewDataSource
import app.api.ReviewGroups
import app.api.ReviewLists
import app.api.ReviewStore
import app.data3.Genre
import app.movies.home.Preferences
import app.repository.TvShowRepository
import app.show.TVShow
import app.show.TvShowsIdle
import com.raltefen.tmdb.common.constant.TmdbOperatorInRequest
import com.raltefen.tmdb.common.constant.TmdbSortByEnum
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import movie.usecase.IdListFilter

/* The TV show use cases of the search screen's idle rows, under the names the DI and the loaders use. */

/** The TV genres as the search screen's chips read them (GetTvShowGenresContinuation's sort). */
fun GetTvShowGenresUseCase.getGenres(): Flow<List<Genre>> = flow { GetTvShowGenresContinuation(this@getGenres).invokeSuspend(this) }

/** The idle rows (top rated, trending, for you), their follow flags kept up to date. */
fun GetIdleTvShowsUseCase.getShows(): Flow<TvShowsIdle> = flow { emitAll(GetIdleTvShowsSuspendLambda(this@getShows)()) }

private suspend fun <T> kotlinx.coroutines.flow.FlowCollector<T>.emitAll(flow: Flow<T>) = flow.collect { emit(it) }

/** The developer's picks of shows (Remote Config ids), each read from the database or else fetched and stored. */
fun GetTvShowDetailsUseCase2.recommend(): Flow<List<TVShow>> = flow {
    emit(Preferences.devShowIds.split(";").filter { it.isNotBlank() }.mapNotNull { this@recommend(it.trim().toInt()) })
}

/** A fetched show stored in the shows table. */
suspend fun ReviewDataSource.saveSuspend3(show: app.data.entity.TVShowEntity) = insertTvShow(show)

/**
 * Shows "for you": popular shows in the genres the user's stored shows have most, leaving out the
 * shows already stored.
 */
class TvShowForYouUseCase(
    private val tvShowRepository: TvShowRepository,
    private val dbTvShowRepository: ReviewDataSource,
    private val dbGenresRepository: ReviewLists,
    private val dbPeopleRepository: ReviewStore,
    private val dbCompagniesRepository: ItemSource,
    private val dbProviderRepository: ReviewGroups,
) {
    suspend operator fun invoke(count: Int): List<TVShow> {
        val stored = dbTvShowRepository.getItems2()
        val excludedIds = stored.map { it.tmdbShowId }.toSet()
        val favoriteGenres = dbGenresRepository.getRejected().take(3).map { it.tmdbGenreId }
        val result = mutableListOf<TVShow>()
        var page = 0
        while (result.size < count && page < 5) {
            val shows = tvShowRepository.discoverTvShows(++page, TmdbSortByEnum.POPULATIRY_DESC.label,
                favoriteGenres.takeIf { it.isNotEmpty() }?.joinToString(TmdbOperatorInRequest.OR.operator), null, null, null, null)
            result += shows.filter { show -> show.tmdbShowId !in excludedIds && result.none { it.tmdbShowId == show.tmdbShowId } }
            if (shows.size < 20) break
        }
        return result.take(count)
    }
}
