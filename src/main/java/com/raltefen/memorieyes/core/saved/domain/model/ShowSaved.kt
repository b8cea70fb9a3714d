/*
 * Records a show's tmdbId and follow flag; name, favorite flag, seasons, dates, notation and
 * review stay null unless given.
 */
package com.raltefen.memorieyes.core.saved.domain.model

data class ShowSaved(
    val tmdbId: Int,
    val isfollow: Boolean,
    val name: String? = null,
    val isFavorite: Boolean? = null,
    val seasons: List<SeasonSaved>? = null,
    val followDate: Long? = null,
    val notation: Int? = null,
    val whereivewatch: Int? = null,
    val myReview: String? = null,
    val myReviewDate: Long? = null
)
