/*
 * Retrofit interface for loading one collection's details; Retrofit generates its implementation
 * at runtime.
 */
package com.raltefen.tmdb.collections.data.remote

import com.raltefen.tmdb.common.data.model.TmdbCollectionDetails
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface TmdbCollectionApiService {
    /**
     * The id fills the {collectionId} path segment and the language is sent as a query parameter.
     */
    @GET("collection/{collectionId}")
    suspend fun getCollectionDetails(@Path("collectionId") collectionId: Int, @Query("language") language:String): TmdbCollectionDetails
}
