package com.raltefen.tmdb.tvshow.data.model

import com.google.gson.annotations.SerializedName
import com.raltefen.tmdb.common.data.model.TmdbCombineCredits
import com.raltefen.tmdb.common.data.model.TmdbMedia

/**
 * Body of tv/{id}/season/{n}/episode/{e}, and one episode of a season's "episodes".
 */
data class TmdbTVShowEpisodeDetailsResponse(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("name") val name: String? = null,
    @SerializedName("overview") val overview: String? = null,
    @SerializedName("air_date") val airDate: String? = null,
    @SerializedName("still_path") val stillPath: String? = null,
    @SerializedName("episode_number") val episodeNumber: Int? = null,
    @SerializedName("season_number") val seasonNumber: Int? = null,
    @SerializedName("runtime") val runtime: Int? = null,
    @SerializedName("vote_count") val voteCount: Int? = null,
    @SerializedName("vote_average") val voteAverage: Double? = null,
    @SerializedName("credits") val combineCredits: TmdbCombineCredits? = null,
    @SerializedName("images") val images: TmdbMedia? = null
)
