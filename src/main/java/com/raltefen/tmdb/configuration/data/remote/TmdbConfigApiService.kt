/*
 * Retrofit endpoint declarations for genre, watch-provider and language lists. Each suspend call
 * returns the parsed body directly, so a non-2xx status surfaces as an exception.
 */
package com.raltefen.tmdb.configuration.data.remote

import com.raltefen.tmdb.common.data.model.TmdbGenresResponse
import com.raltefen.tmdb.configuration.data.model.TmdbLanguagesResponse
import com.raltefen.tmdb.configuration.data.model.TmdbProvidersResponse

import retrofit2.http.GET
import retrofit2.http.Query

interface TmdbConfigApiService {

	@GET("genre/movie/list")
	suspend fun getGenresMovie(
		@Query("language") language: String
	): TmdbGenresResponse

	@GET("genre/tv/list")
	suspend fun getGenresTvShow(
		@Query("language") language: String
	): TmdbGenresResponse

	/**
	 * watch_region is sent with the language, and the repository fills it from the configured
	 * country code.
	 */
	@GET("watch/providers/movie")
	suspend fun getProvidersMovie(
		@Query("language") language: String,
		@Query("watch_region") watchRegion: String,
	): TmdbProvidersResponse

	@GET("watch/providers/tv")
	suspend fun getProvidersShow(
		@Query("language") language: String,
		@Query("watch_region") watchRegion: String,
	): TmdbProvidersResponse

	/**
	 * The endpoint returns a bare JSON array, so the result type is a list rather than a wrapper
	 * object.
	 */
	@GET("configuration/languages")
	suspend fun getAvailableLanguages(
		@Query("language") language: String
	): List<TmdbLanguagesResponse>
}
