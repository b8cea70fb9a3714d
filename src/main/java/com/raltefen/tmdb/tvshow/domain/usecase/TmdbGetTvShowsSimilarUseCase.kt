/*
 * Fetches shows similar to one show id through the repository and returns the shared search
 * response model.
 */
package com.raltefen.tmdb.tvshow.domain.usecase

import com.raltefen.tmdb.tvshow.data.model.TmdbTVShowSearchResponse
import com.raltefen.tmdb.tvshow.domain.repository.TmdbTVShowRepository

class TmdbGetTvShowsSimilarUseCase(private val repository: TmdbTVShowRepository) {

    suspend fun execute(tvShowId: Int): TmdbTVShowSearchResponse {
        return repository.getTvShowsSimilar(tvShowId)
    }

}
