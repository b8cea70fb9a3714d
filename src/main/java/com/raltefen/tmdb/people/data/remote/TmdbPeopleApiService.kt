/*
 * Retrofit interface for the person endpoints, with paths relative to the base URL of the Retrofit
 * instance that creates it.
 */
package com.raltefen.tmdb.people.data.remote

import com.raltefen.tmdb.people.data.model.TmdbPeopleDetailsResponse
import com.raltefen.tmdb.people.data.model.TmdbPeoplePopularResponse
import com.raltefen.tmdb.people.data.model.TmdbPeopleSearchResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

interface TmdbPeopleApiService {
    /**
     * Returns the raw Response, so a non-2xx status does not throw here and the caller must check
     * it; the Cache-Control header is sent with its default value unless one is passed.
     */
    @GET("person/{personId}")
    suspend fun getPersonDetails(
        @Path("personId") personId: Int,
        @Query("include_image_language") languageCode: String,
        @Query("language") language: String,
        @Query("append_to_response") append_to_response: String,
        @Header("Cache-Control") headersList: String = "Cache-Control"
    ): Response<TmdbPeopleDetailsResponse>

    /**
     * Returns the body directly, so Retrofit throws an HttpException on a non-2xx status.
     */
    @GET("person/popular")
    suspend fun getPersonPopular(@Query("language") language: String): TmdbPeoplePopularResponse

    /**
     * include_adult defaults to false, and an empty result page comes back as an empty results
     * list.
     */
    @GET("search/person")
    suspend fun searchPerson(
        @Query("query") query: String,
        @Query("include_adult") include_adult: Boolean = false,
        @Query("language") language: String
    ): TmdbPeopleSearchResponse

}
