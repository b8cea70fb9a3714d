/*
 * Fetches one page of reviews for a show, with an optional language, from the repository.
 */
package com.raltefen.tmdb.tvshow.domain.usecase

import com.raltefen.tmdb.common.data.model.TmdbReviewResponse
import com.raltefen.tmdb.tvshow.domain.repository.TmdbTVShowRepository

class TmdbGetTvShowReviewsUseCase(private val repository: TmdbTVShowRepository) {
    /**
     * pageNumber fills the repository's page slot, and a null page or language is passed on
     * unchanged.
     */
    suspend fun execute(tvShowId: Int,pageNumber:Int? = null,language: String? = null): TmdbReviewResponse {
        return repository.getShowReviews(tvShowId,pageNumber,language)
    }
}
