/*
 * Creates the TV show API service by having the given Retrofit instance implement its interface.
 */
package com.raltefen.tmdb.tvshow.di

import com.raltefen.tmdb.tvshow.data.remote.TmdbTVShowApiService
import retrofit2.Retrofit

object ApiModule {

    fun provideTVShowApiService(retrofit: Retrofit): TmdbTVShowApiService =
        retrofit.create(TmdbTVShowApiService::class.java)
}
