package com.raltefen.tmdb.people.data.model

import com.google.gson.annotations.SerializedName

data class TmdbPeoplePopular(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("name") val name: String = "",
    @SerializedName("profile_path") val profilePath: String? = null,
    @SerializedName("known_for_department") val knownForDepartment: String? = null,
    @SerializedName("popularity") val popularity: Double? = null
)
