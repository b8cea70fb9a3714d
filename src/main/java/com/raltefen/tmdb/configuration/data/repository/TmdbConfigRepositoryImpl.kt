/*
 * Implements the configuration repository by forwarding each call to the API service. Query
 * parameters are filled from the configurator when each call is made.
 */
package com.raltefen.tmdb.configuration.data.repository

import com.raltefen.tmdb.common.data.model.TmdbGenresResponse
import com.raltefen.tmdb.common.domain.provider.ConfiguratorProvider
import com.raltefen.tmdb.configuration.data.model.TmdbLanguagesResponse
import com.raltefen.tmdb.configuration.data.model.TmdbProvidersResponse
import com.raltefen.tmdb.configuration.data.remote.TmdbConfigApiService
import com.raltefen.tmdb.configuration.domain.repository.TmdbConfigRepository

class TmdbConfigRepositoryImpl(
	private val configurator: ConfiguratorProvider,
	private val api: TmdbConfigApiService
) : TmdbConfigRepository {

	/**
	 * Language and country are read on every call, so changes made through the configurator apply
	 * to the next request without recreating the repository.
	 */
	override suspend fun getProvidersMovie(): TmdbProvidersResponse =
		api.getProvidersMovie(configurator.apiLanguage, configurator.countryCode)

	override suspend fun getProvidersShow(): TmdbProvidersResponse =
		api.getProvidersShow(configurator.apiLanguage, configurator.countryCode)

	override suspend fun getGenresMovie(): TmdbGenresResponse =
		api.getGenresMovie(configurator.apiLanguage)

	override suspend fun getGenresTvShow(): TmdbGenresResponse =
		api.getGenresTvShow(configurator.apiLanguage)

	/**
	 * Nothing is cached here, so each call makes a new network request.
	 */
	override suspend fun getLanguagesAvailable(): List<TmdbLanguagesResponse> =
		api.getAvailableLanguages(configurator.apiLanguage)
}
