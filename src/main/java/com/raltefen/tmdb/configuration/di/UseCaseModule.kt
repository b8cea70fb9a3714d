/*
 * Factory functions that each wrap the given configuration repository in one use case, covering
 * providers and genres for movies and TV.
 */
package com.raltefen.tmdb.configuration.di

import com.raltefen.tmdb.configuration.domain.repository.TmdbConfigRepository
import com.raltefen.tmdb.configuration.domain.usecase.TmdbGetGenresMovieUseCase
import com.raltefen.tmdb.configuration.domain.usecase.TmdbGetGenresTvShowUseCase
import com.raltefen.tmdb.configuration.domain.usecase.TmdbGetProvidersMovieUseCase
import com.raltefen.tmdb.configuration.domain.usecase.TmdbGetProvidersShowUseCase

object UseCaseModule {

	/**
	 * Each call builds a new instance, so whether callers share one depends on how the result is
	 * kept.
	 */
	fun provideGetProvidersMovie(repository: TmdbConfigRepository): TmdbGetProvidersMovieUseCase =
		TmdbGetProvidersMovieUseCase(repository)

	/**
	 * The function name says TvShow while the built type says Show.
	 */
	fun provideGetProvidersTvShow(repository: TmdbConfigRepository): TmdbGetProvidersShowUseCase =
		TmdbGetProvidersShowUseCase(repository)

	fun provideGetGenresMovie(repository: TmdbConfigRepository): TmdbGetGenresMovieUseCase =
		TmdbGetGenresMovieUseCase(repository)

	fun provideGetGenresTvShow(repository: TmdbConfigRepository): TmdbGetGenresTvShowUseCase =
		TmdbGetGenresTvShowUseCase(repository)
}
