/*
 * Factory functions for the three people use cases. Each call makes a new use-case instance around
 * the repository it is given, so any sharing of the repository depends on the caller. No use case
 * here reads the configurator directly.
 */
package com.raltefen.tmdb.people.di

import com.raltefen.tmdb.people.domain.repository.TmdbPeoplesRepository
import com.raltefen.tmdb.people.domain.usecase.TmdbGetPersonDetailsUseCase
import com.raltefen.tmdb.people.domain.usecase.TmdbGetPopularPersonUseCase
import com.raltefen.tmdb.people.domain.usecase.TmdbSearchPersonUseCase

object UseCaseModule {
    fun provideGetPersonDetails(repository: TmdbPeoplesRepository): TmdbGetPersonDetailsUseCase {
        return TmdbGetPersonDetailsUseCase(repository)
    }

    fun provideGetPopularPerson(repository: TmdbPeoplesRepository): TmdbGetPopularPersonUseCase {
        return TmdbGetPopularPersonUseCase(repository)
    }

    fun provideSearchPerson(repository: TmdbPeoplesRepository): TmdbSearchPersonUseCase {
        return TmdbSearchPersonUseCase(repository)
    }
}
