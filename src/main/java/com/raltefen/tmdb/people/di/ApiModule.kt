/*
 * Builds the people API implementation from a Retrofit instance the caller supplies.
 */
package com.raltefen.tmdb.people.di

import com.raltefen.tmdb.people.data.remote.TmdbPeopleApiService
import retrofit2.Retrofit

object ApiModule {
    fun providePeopleApiService(retrofit: Retrofit): TmdbPeopleApiService {
        return retrofit.create(TmdbPeopleApiService::class.java)
    }
}
