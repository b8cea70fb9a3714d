package com.raltefen.tmdb.configuration.domain.usecase

import com.raltefen.tmdb.configuration.data.model.TmdbProvidersResponse
import com.raltefen.tmdb.configuration.domain.repository.TmdbConfigRepository

class TmdbGetProvidersMovieUseCase(private val repository: TmdbConfigRepository) {
    suspend fun execute(): TmdbProvidersResponse = repository.getProvidersMovie()
}
