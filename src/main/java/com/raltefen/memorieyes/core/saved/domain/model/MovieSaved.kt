/*
 * Movie record keyed by tmdbId, where isfollow and a non-null watchDate list are required, while
 * name, favorite flag, followDate, notation, whereivewatch and the review fields default to null.
 */
package com.raltefen.memorieyes.core.saved.domain.model

import androidx.annotation.Keep

@Keep
data class MovieSaved(
    val tmdbId: Int,
    val isfollow: Boolean,
    val watchDate: List<Long>,
    val name: String? = null,
    val isFavorite: Boolean? = null,
    val followDate: Long? = null,
    val notation: Int? = null,
    val whereivewatch: Int? = null,
    val myReview: String? = null,
    val myReviewDate: Long? = null
)
