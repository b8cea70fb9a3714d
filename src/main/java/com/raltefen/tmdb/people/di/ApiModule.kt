package com.raltefen.tmdb.people.di

import com.raltefen.tmdb.people.data.remote.TmdbPeopleApiService
import app.annotation.Retrofit

object ApiModule {
    /**
     * retrofit.create builds the service from the interface annotations.
     */
    fun providePeopleApiService(retrofit: Retrofit): TmdbPeopleApiService {
        return retrofit.create(TmdbPeopleApiService::class.java)
    }
}
