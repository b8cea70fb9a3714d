/*
 * Fetches one episode's details by show id, season number and episode number, with an optional
 * language, from the repository.
 */
package com.raltefen.tmdb.tvshow.domain.usecase

import com.raltefen.tmdb.tvshow.data.model.TmdbTVShowEpisodeDetailsResponse
import com.raltefen.tmdb.tvshow.domain.repository.TmdbTVShowRepository

class TmdbGetTvShowEpisodeDetailsUseCase(private val repository: TmdbTVShowRepository) {

    suspend fun execute(tvShowId: Int, seasonNumber: Int,episodeNumber :Int,language: String? = null): TmdbTVShowEpisodeDetailsResponse {
        // The arguments are positional, so the id, season and episode order must stay the same as
        // the repository's parameter order.
        return repository.getEpisodeDetails(tvShowId, seasonNumber,episodeNumber,language)
    }
}
