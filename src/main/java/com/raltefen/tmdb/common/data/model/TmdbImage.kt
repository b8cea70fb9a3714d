/*
 * One image entry. File path and size are nullable, while a missing aspect ratio reads as 0.0.
 */
package com.raltefen.tmdb.common.data.model

import com.google.gson.annotations.SerializedName

data class TmdbImage(
    @SerializedName("file_path") val filePath: String? = null,
    @SerializedName("aspect_ratio") val aspectRatio: Double = 0.0,
    @SerializedName("width") val width: Int? = null,
    @SerializedName("height") val height: Int? = null
)
