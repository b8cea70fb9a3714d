package com.raltefen.tmdb.common.data.model

import com.google.gson.annotations.SerializedName

/**
 * One entry of a credits list. In a show's or movie's credits it is a person (name, profile,
 * character, order); in a person's combined_credits it is a work (media_type, title or name,
 * dates, images).
 */
data class TmdbPeople(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("name") val name: String? = null,
    @SerializedName("original_name") val originalName: String? = null,
    @SerializedName("profile_path") val profilePath: String? = null,
    @SerializedName("gender") val gender: Int? = null,
    @SerializedName("character") val character: String? = null,
    @SerializedName("job") val job: String? = null,
    @SerializedName("department") val department: String? = null,
    @SerializedName("order") val order: Int = 0,
    @SerializedName("media_type") val mediaType: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("overview") val overview: String = "",
    @SerializedName("poster_path") val posterPath: String? = null,
    @SerializedName("backdrop_path") val backdropPath: String? = null,
    @SerializedName("release_date") val releaseDate: String? = null,
    @SerializedName("first_air_date") val firstAirDate: String? = null,
    @SerializedName("vote_average") val voteAverage: Double? = null
)
