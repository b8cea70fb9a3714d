/*
 * Fetches one season's details by show id and season number, with an optional language, and
 * returns the repository's response as is.
 */
package com.raltefen.tmdb.tvshow.domain.usecase

import com.raltefen.tmdb.tvshow.data.model.TmdbTvShowSeasonDetailsResponse
import com.raltefen.tmdb.tvshow.domain.repository.TmdbTVShowRepository

class TmdbGetTvShowSeasonDetailsUseCase(private val repository: TmdbTVShowRepository) {

    suspend fun execute(tvShowId: Int, seasonNumber: Int,language: String? = null): TmdbTvShowSeasonDetailsResponse {
        return repository.getTvShowSeasonDetails(tvShowId, seasonNumber,language)
    }
}
