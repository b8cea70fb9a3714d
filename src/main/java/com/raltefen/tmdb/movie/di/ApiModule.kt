/*
 * Builds the movie API service by letting the given Retrofit instance generate an implementation
 * of TmdbMovieApiService.
 */
package com.raltefen.tmdb.movie.di

import com.raltefen.tmdb.movie.data.remote.TmdbMovieApiService
import retrofit2.Retrofit

object ApiModule {

    fun provideMovieApiService(retrofit: Retrofit): TmdbMovieApiService {
        return retrofit.create(TmdbMovieApiService::class.java)
    }
}
