/*
 * Creates the configuration API client from a given Retrofit instance, whose base URL and
 * converters it inherits.
 */
package com.raltefen.tmdb.configuration.di

import retrofit2.Retrofit

import com.raltefen.tmdb.configuration.data.remote.TmdbConfigApiService

object ApiModule {
	fun provideConfigApiService(retrofit: Retrofit): TmdbConfigApiService {
		return retrofit.create(TmdbConfigApiService::class.java)
	}
}
