package com.raltefen.tmdb.configuration.domain.repository

import com.raltefen.tmdb.common.data.model.TmdbGenresResponse
import com.raltefen.tmdb.configuration.data.model.TmdbLanguagesResponse
import com.raltefen.tmdb.configuration.data.model.TmdbProvidersResponse

interface TmdbConfigRepository {
    suspend fun getProvidersMovie(): TmdbProvidersResponse
    suspend fun getProvidersShow(): TmdbProvidersResponse
    suspend fun getGenresMovie(): TmdbGenresResponse
    suspend fun getGenresTvShow(): TmdbGenresResponse
    suspend fun getLanguagesAvailable(): List<TmdbLanguagesResponse>
}
