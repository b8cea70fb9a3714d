package com.raltefen.tmdb.people.domain.usecase

import com.raltefen.tmdb.people.data.model.TmdbPeopleSearchResponse
import com.raltefen.tmdb.people.domain.repository.TmdbPeoplesRepository

class TmdbSearchPersonUseCase(private val repository: TmdbPeoplesRepository) {
    suspend fun execute(query: String): TmdbPeopleSearchResponse = repository.searchPerson(query)
}
