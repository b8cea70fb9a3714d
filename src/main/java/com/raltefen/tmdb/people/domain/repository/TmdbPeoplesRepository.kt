package com.raltefen.tmdb.people.domain.repository

import com.raltefen.tmdb.people.data.model.TmdbPeopleDetailsResponse
import com.raltefen.tmdb.people.data.model.TmdbPeoplePopularResponse
import com.raltefen.tmdb.people.data.model.TmdbPeopleSearchResponse

interface TmdbPeoplesRepository {
    suspend fun getPersonDetails(personId: Int, appendToResponse: String): TmdbPeopleDetailsResponse
    suspend fun getPersonPopular(): TmdbPeoplePopularResponse
    suspend fun searchPerson(query: String): TmdbPeopleSearchResponse
}
