/*
 * One language entry parsed by Gson, which maps the snake_case JSON keys to these properties.
 */
package com.raltefen.tmdb.configuration.data.model

import com.google.gson.annotations.SerializedName

data class TmdbLanguagesResponse(
	@SerializedName("iso_639_1")
	val iso6391: String,
	@SerializedName("english_name")
	val englishName: String,
	val name: String
)
