/*
 * Fetches the top-rated shows list from the repository. No paging or language option is passed.
 */
package com.raltefen.tmdb.tvshow.domain.usecase

import com.raltefen.tmdb.tvshow.data.model.TmdbTVShowTopRatedResponse
import com.raltefen.tmdb.tvshow.domain.repository.TmdbTVShowRepository

class TmdbGetTvShowTopRatedUseCase (private val repository: TmdbTVShowRepository) {
    suspend fun execute() : TmdbTVShowTopRatedResponse {
        return repository.getTvShowTopRated()
    }
}
