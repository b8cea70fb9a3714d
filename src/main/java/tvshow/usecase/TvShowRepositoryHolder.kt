package tvshow.usecase

import app.api.ReviewDataSource
import mapper.toTvShow
import app.show.TVShow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Only carries the repository; it adds no behaviour of its own.
 */
class TvShowRepositoryHolder(
    val dbTVShowRepository: ReviewDataSource,
) {
    // The user's favourite shows (DI and the custom list screen call it GetMyFavoriteTvShowsUseCase).
    operator fun invoke(): Flow<List<TVShow>> = dbTVShowRepository.observeFavorites().map { list -> list.map { it.toTvShow() } }
}
