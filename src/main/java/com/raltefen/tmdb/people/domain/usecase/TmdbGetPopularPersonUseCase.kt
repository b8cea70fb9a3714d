package com.raltefen.tmdb.people.domain.usecase

import com.raltefen.tmdb.people.data.model.TmdbPeoplePopularResponse
import com.raltefen.tmdb.people.domain.repository.TmdbPeoplesRepository

class TmdbGetPopularPersonUseCase(private val repository: TmdbPeoplesRepository) {
    suspend fun execute(): TmdbPeoplePopularResponse = repository.getPersonPopular()
}
