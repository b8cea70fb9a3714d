/*
 * Passes a trending time window string straight to the repository. Its value is not checked here,
 * so any string reaches the repository.
 */
package com.raltefen.tmdb.tvshow.domain.usecase

import com.raltefen.tmdb.tvshow.data.model.TmdbTVShowTrendingResponse
import com.raltefen.tmdb.tvshow.domain.repository.TmdbTVShowRepository

class TmdbGetTvShowTrendingUseCase(private val repository: TmdbTVShowRepository) {

    suspend fun execute(timeWindow: String): TmdbTVShowTrendingResponse {
        return repository.getTvShowTrending(timeWindow)
    }

}
