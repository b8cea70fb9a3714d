/*
 * Gson model of one review in a reviews page, with its author's details in a nested block. content
 * and createdAt default to empty strings when the JSON omits them, and authorDetails defaults to
 * an all-null TmdbAuthorDetails.
 */
package com.raltefen.tmdb.common.data.model

import com.google.gson.annotations.SerializedName

data class TmdbReview(
    @SerializedName("id") val id: String? = null,
    @SerializedName("author") val author: String? = null,
    @SerializedName("author_details") val authorDetails: TmdbAuthorDetails = TmdbAuthorDetails(),
    @SerializedName("content") val content: String = "",
    @SerializedName("created_at") val createdAt: String = "",
    @SerializedName("url") val url: String? = null
)

/**
 * The author_details block; each field, including rating, is null when absent.
 */
data class TmdbAuthorDetails(
    @SerializedName("name") val name: String? = null,
    @SerializedName("username") val username: String? = null,
    @SerializedName("avatar_path") val avatarPath: String? = null,
    @SerializedName("rating") val rating: Double? = null
)
