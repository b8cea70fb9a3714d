/*
 * Implements the people repository by reading language settings from the configurator on each call
 * and forwarding them with the caller's arguments to the API service. The details call goes
 * through NetworkUtils to turn the raw Response into a body. The popular and search calls return
 * the service result as is.
 */
package com.raltefen.tmdb.people.data.repository

import com.raltefen.tmdb.common.domain.provider.ConfiguratorProvider
import com.raltefen.tmdb.common.utils.NetworkUtils
import com.raltefen.tmdb.people.data.model.TmdbPeopleDetailsResponse
import com.raltefen.tmdb.people.data.model.TmdbPeoplePopularResponse
import com.raltefen.tmdb.people.data.model.TmdbPeopleSearchResponse
import com.raltefen.tmdb.people.data.remote.TmdbPeopleApiService
import com.raltefen.tmdb.people.domain.repository.TmdbPeoplesRepository

class TmdbPeoplesRepositoryImpl (
    private val configurator: ConfiguratorProvider,
    private val api: TmdbPeopleApiService,
) : TmdbPeoplesRepository {

    override suspend fun getPersonDetails(
        personId: Int,
        appendToResponse: String
    ): TmdbPeopleDetailsResponse {
        val language = configurator.imageLanguage
        val apiLanguage = configurator.apiLanguage
        // The order matters: the image language fills include_image_language and the API language
        // fills language, and both are Strings, so swapping them would still compile.
        val response = api.getPersonDetails(personId, language,apiLanguage, appendToResponse)
        return NetworkUtils.handleApiResponse(response)
    }

    /**
     * Any HttpException or network error from the service passes straight to the caller.
     */
    override suspend fun getPersonPopular(): TmdbPeoplePopularResponse {
        val apiLanguage = configurator.apiLanguage
        return api.getPersonPopular(apiLanguage)
    }

    override suspend fun searchPerson(query: String): TmdbPeopleSearchResponse {
        val apiLanguage = configurator.apiLanguage
        // The false here matches the service default and keeps adult results out of searches.
        return api.searchPerson(query, false,apiLanguage)
    }

}
