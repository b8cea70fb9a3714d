/*
 * Passes a show id and an optional language to the repository's details lookup and returns its
 * response unchanged. A null language is passed on as null.
 */
package com.raltefen.tmdb.tvshow.domain.usecase

import com.raltefen.tmdb.tvshow.data.model.TmdbTVShowDetailsResponse
import com.raltefen.tmdb.tvshow.domain.repository.TmdbTVShowRepository

class TmdbGetTvShowDetailsUseCase(private val repository: TmdbTVShowRepository) {
    suspend fun execute(tvShowId: Int, language: String? = null): TmdbTVShowDetailsResponse {
        return repository.getTvShowDetails(tvShowId,language)
    }
}
