/*
 * Builds the collections API service from a supplied Retrofit instance, whose base URL and
 * converters shape every request.
 */
package com.raltefen.tmdb.collections.di

import com.raltefen.tmdb.collections.data.remote.TmdbCollectionApiService
import retrofit2.Retrofit

internal object ApiModule {
    fun provideCollectionApiService(retrofit: Retrofit): TmdbCollectionApiService {
        return retrofit.create(TmdbCollectionApiService::class.java)
    }
}
