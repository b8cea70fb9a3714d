package tvshow.usecase

import app.api.ReviewDataSource
import app.show.TVShow
import kotlinx.coroutines.flow.firstOrNull
import movie.usecase.IdListFilter
import app.repository.TvShowRepository

/**
 * Domain use case for fetching TV show search results and applying follow status.
 *
 * Responsibilities:
 * 1. Fetch followed show IDs from the show database
 * 2. Fetch matching TV shows from TvShowRepository
 * 3. Apply follow filtering (keep only non-followed items)
 */
class GetTvShowListUseCase(
    private val tvShowRepository: TvShowRepository,
    private val dbTVShowRepository: ReviewDataSource
) {

    /**
     * Followed IDs are read once, not observed, so later follow changes are not reflected. Every
     * returned show has follow = false, because followed ones are dropped. An empty search gives
     * an empty list.
     */
    suspend operator fun invoke(query: String): ArrayList<TVShow> {
        // Step 1: Get the current set of followed TV show IDs.
        // If the flow gives no value or null, fall back to an empty list.
        val followedTvShowIds = dbTVShowRepository.observeIds3().firstOrNull() ?: emptyList()

        // Step 2: Fetch matching TV shows.
        val tvShows = tvShowRepository.searchTvShows(query)

        // Step 3: Apply follow status by checking each show's ID.
        val tvShopWithFollow = tvShows.map { it.copy(follow = IdListFilter.contains(it.tmdbShowId, followedTvShowIds)) }

        // Step 4: Return ONLY non-followed shows.
        return tvShopWithFollow.filterTo(ArrayList()) { !it.follow }
    }
}
