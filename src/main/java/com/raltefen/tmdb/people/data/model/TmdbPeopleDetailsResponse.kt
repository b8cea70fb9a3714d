package com.raltefen.tmdb.people.data.model

import com.google.gson.annotations.SerializedName
import com.raltefen.tmdb.common.data.model.TmdbCombineCredits
import com.raltefen.tmdb.common.data.model.TmdbExternalIds
import com.raltefen.tmdb.common.data.model.TmdbMedia

/**
 * Body of person/{id}, with combined_credits, external_ids and images appended.
 */
data class TmdbPeopleDetailsResponse(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("name") val name: String = "",
    @SerializedName("profile_path") val profilePath: String? = null,
    @SerializedName("biography") val biography: String? = null,
    @SerializedName("birthday") val birthday: String? = null,
    @SerializedName("deathday") val deathday: String? = null,
    @SerializedName("gender") val gender: Int? = null,
    @SerializedName("known_for_department") val knownForDepartment: String? = null,
    @SerializedName("combined_credits") val tmdbCombinedCredits: TmdbCombineCredits? = null,
    @SerializedName("external_ids") val tmdbExternalIds: TmdbExternalIds? = null,
    @SerializedName("images") val images: TmdbMedia? = null
)
