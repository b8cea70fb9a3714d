/*
 * Sends the query string unchanged to the repository's search and returns its result. An empty or
 * blank query is not filtered here.
 */
package com.raltefen.tmdb.tvshow.domain.usecase

import com.raltefen.tmdb.tvshow.data.model.TmdbTVShowSearchResponse
import com.raltefen.tmdb.tvshow.domain.repository.TmdbTVShowRepository

class TmdbSearchTVShowUseCase(private val tvShowRepository: TmdbTVShowRepository) {
    suspend fun execute(query: String): TmdbTVShowSearchResponse {
        return tvShowRepository.searchTVShow(query)
    }
}
