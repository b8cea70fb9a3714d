/*
 * Supplies the movie use cases, each wrapping the TmdbMoviesRepository it is given. The functions
 * keep no state, so every call constructs a fresh use case, and any sharing or scoping is up to
 * whatever calls them. A repository must exist first, and building one in turn needs the service
 * from ApiModule and therefore a Retrofit instance.
 */
package com.raltefen.tmdb.movie.di

import com.raltefen.tmdb.movie.domain.repository.TmdbMoviesRepository
import com.raltefen.tmdb.movie.domain.usecase.TmdbGetMovieDetailsUseCase
import com.raltefen.tmdb.movie.domain.usecase.TmdbGetMovieDiscoverUseCase
import com.raltefen.tmdb.movie.domain.usecase.TmdbGetMovieRecommandationsUseCase
import com.raltefen.tmdb.movie.domain.usecase.TmdbGetMovieReviewsUseCase
import com.raltefen.tmdb.movie.domain.usecase.TmdbGetMovieWatchProvidersUseCase
import com.raltefen.tmdb.movie.domain.usecase.TmdbGetPlayingNowMoviesUseCase
import com.raltefen.tmdb.movie.domain.usecase.TmdbGetPopularMoviesUseCase
import com.raltefen.tmdb.movie.domain.usecase.TmdbGetTopRatedMoviesUseCase
import com.raltefen.tmdb.movie.domain.usecase.TmdbSearchMovieUseCase
import com.raltefen.tmdb.movie.domain.usecase.TmdbUpcomingMoviesUseCase

/**
 * There are ten factory functions, one per use case. None of them inspects or configures the
 * repository beyond passing it to a constructor.
 */
object UseCaseModule {

    fun provideSearchMovies(repository: TmdbMoviesRepository): TmdbSearchMovieUseCase {
        return TmdbSearchMovieUseCase(repository)
    }

    fun provideGetUpcomingMovies(repository: TmdbMoviesRepository): TmdbUpcomingMoviesUseCase {
        return TmdbUpcomingMoviesUseCase(repository)
    }

    fun provideGetPlayingNowMovies(repository: TmdbMoviesRepository): TmdbGetPlayingNowMoviesUseCase {
        return TmdbGetPlayingNowMoviesUseCase(repository)
    }

    fun provideGetPopularMovies(repository: TmdbMoviesRepository): TmdbGetPopularMoviesUseCase {
        return TmdbGetPopularMoviesUseCase(repository)
    }

    fun provideGetTopRatedMovies(repository: TmdbMoviesRepository): TmdbGetTopRatedMoviesUseCase {
        return TmdbGetTopRatedMoviesUseCase(repository)
    }

    /**
     * This use case sits over the only repository method whose result goes through
     * NetworkUtils.handleApiResponse.
     */
    fun provideGetMovieDetails(repository: TmdbMoviesRepository): TmdbGetMovieDetailsUseCase {
        return TmdbGetMovieDetailsUseCase(repository)
    }

    fun provideGetMoviesRecommandations(repository: TmdbMoviesRepository): TmdbGetMovieRecommandationsUseCase {
        return TmdbGetMovieRecommandationsUseCase(repository)
    }

    /**
     * The discover use case receives the repository whose getDiscoverMovie fills region and
     * watch_region from the configured country.
     */
    fun provideGetMovieDiscoverProviderUserCase(repository: TmdbMoviesRepository): TmdbGetMovieDiscoverUseCase {
        return TmdbGetMovieDiscoverUseCase(repository)
    }

    fun provideGetMovieWatchProvidersUseCase(repository: TmdbMoviesRepository
    ): TmdbGetMovieWatchProvidersUseCase {
        return TmdbGetMovieWatchProvidersUseCase(repository)
    }

    /**
     * The fallback to the configured API language for reviews happens in the repository, not here.
     */
    fun provideGetMovieReviews(repository: TmdbMoviesRepository
    ): TmdbGetMovieReviewsUseCase {
        return TmdbGetMovieReviewsUseCase(repository)
    }
}
