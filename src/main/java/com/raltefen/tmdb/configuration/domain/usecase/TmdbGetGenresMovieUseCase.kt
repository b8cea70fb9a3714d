package com.raltefen.tmdb.configuration.domain.usecase

import com.raltefen.tmdb.common.data.model.TmdbGenresResponse
import com.raltefen.tmdb.configuration.domain.repository.TmdbConfigRepository

class TmdbGetGenresMovieUseCase(private val repository: TmdbConfigRepository) {
    suspend fun execute(): TmdbGenresResponse = repository.getGenresMovie()
}
