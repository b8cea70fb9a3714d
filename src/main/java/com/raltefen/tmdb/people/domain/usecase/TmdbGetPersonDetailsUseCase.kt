package com.raltefen.tmdb.people.domain.usecase

import com.raltefen.tmdb.people.data.model.TmdbPeopleDetailsResponse
import com.raltefen.tmdb.people.domain.repository.TmdbPeoplesRepository

class TmdbGetPersonDetailsUseCase(private val repository: TmdbPeoplesRepository) {
    suspend fun execute(personId: Int, appendToResponse: String): TmdbPeopleDetailsResponse =
        repository.getPersonDetails(personId, appendToResponse)
}
