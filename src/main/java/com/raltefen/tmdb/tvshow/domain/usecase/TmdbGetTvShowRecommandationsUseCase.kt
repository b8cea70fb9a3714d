/*
 * Fetches recommended shows for one show id through the repository. The result reuses the search
 * response model, as the similar-shows use case does.
 */
package com.raltefen.tmdb.tvshow.domain.usecase

import com.raltefen.tmdb.tvshow.data.model.TmdbTVShowSearchResponse
import com.raltefen.tmdb.tvshow.domain.repository.TmdbTVShowRepository

class TmdbGetTvShowRecommandationsUseCase(private val repository: TmdbTVShowRepository) {
    suspend fun execute(tvShowId: Int): TmdbTVShowSearchResponse {
        return repository.getTvShowRecommandations(tvShowId)
    }

}
