/*
 * Pairs a tmdbMovieId with its dateOneMovie Long value, and both fields are required.
 */
package com.raltefen.memorieyes.core.saved.domain.model

import androidx.annotation.Keep

@Keep
data class OneDayOneMovieSaved(
    val tmdbMovieId: Int,
    val dateOneMovie: Long
)
