/*
 * Supplies each TV show use case and builds it around whatever repository is passed in. Every
 * provider takes the same repository type and does nothing else, so all use cases built from one
 * repository share that repository. Nothing is cached: each call returns a new use case instance.
 */
package com.raltefen.tmdb.tvshow.di

import com.raltefen.tmdb.tvshow.domain.repository.TmdbTVShowRepository
import com.raltefen.tmdb.tvshow.domain.usecase.TmdbGetTvShowDetailsUseCase
import com.raltefen.tmdb.tvshow.domain.usecase.TmdbGetTvShowDiscoverUseCase
import com.raltefen.tmdb.tvshow.domain.usecase.TmdbGetTvShowEpisodeDetailsUseCase
import com.raltefen.tmdb.tvshow.domain.usecase.TmdbGetTvShowRecommandationsUseCase
import com.raltefen.tmdb.tvshow.domain.usecase.TmdbGetTvShowReviewsUseCase
import com.raltefen.tmdb.tvshow.domain.usecase.TmdbGetTvShowSeasonDetailsUseCase
import com.raltefen.tmdb.tvshow.domain.usecase.TmdbGetTvShowTopRatedUseCase
import com.raltefen.tmdb.tvshow.domain.usecase.TmdbGetTvShowTrendingUseCase
import com.raltefen.tmdb.tvshow.domain.usecase.TmdbGetTvShowsSimilarUseCase
import com.raltefen.tmdb.tvshow.domain.usecase.TmdbSearchTVShowUseCase

/**
 * These are plain object functions with no annotations, so a container or caller must invoke them
 * and decide how long each instance lives.
 */
object UseCaseModule {
    fun provideGetTvShowDetails(repository: TmdbTVShowRepository): TmdbGetTvShowDetailsUseCase =
        TmdbGetTvShowDetailsUseCase(repository)

    fun provideGetTvShowDiscover(repository: TmdbTVShowRepository): TmdbGetTvShowDiscoverUseCase =
        TmdbGetTvShowDiscoverUseCase(repository)

    fun provideGetTvShowEpisodeDetails(repository: TmdbTVShowRepository): TmdbGetTvShowEpisodeDetailsUseCase =
        TmdbGetTvShowEpisodeDetailsUseCase(repository)

    fun provideGetTvShowRecommandations(repository: TmdbTVShowRepository): TmdbGetTvShowRecommandationsUseCase =
        TmdbGetTvShowRecommandationsUseCase(repository)

    /**
     * The providers are independent, so adding a use case needs only one more function of this
     * shape.
     */
    fun provideGetTvShowReviews(repository: TmdbTVShowRepository): TmdbGetTvShowReviewsUseCase =
        TmdbGetTvShowReviewsUseCase(repository)

    fun provideGetTvShowSeasonDetails(repository: TmdbTVShowRepository): TmdbGetTvShowSeasonDetailsUseCase =
        TmdbGetTvShowSeasonDetailsUseCase(repository)

    fun provideGetTvShowTopRated(repository: TmdbTVShowRepository): TmdbGetTvShowTopRatedUseCase =
        TmdbGetTvShowTopRatedUseCase(repository)

    fun provideGetTvShowTrending(repository: TmdbTVShowRepository): TmdbGetTvShowTrendingUseCase =
        TmdbGetTvShowTrendingUseCase(repository)

    fun provideGetTvShowsSimilar(repository: TmdbTVShowRepository): TmdbGetTvShowsSimilarUseCase =
        TmdbGetTvShowsSimilarUseCase(repository)

    /**
     * The search use case is built on the same repository type as the others, and nothing here
     * ties a provider to a particular repository instance.
     */
    fun provideSearchTVShow(repository: TmdbTVShowRepository): TmdbSearchTVShowUseCase =
        TmdbSearchTVShowUseCase(repository)
}
