/*
 * Exposes the repository's discover listing with every filter except watch monetization types,
 * which is always sent as null.
 */
package com.raltefen.tmdb.tvshow.domain.usecase

import com.raltefen.tmdb.common.constant.TmdbSortByEnum
import com.raltefen.tmdb.tvshow.data.model.TmdbTVShowDiscoverResponse
import com.raltefen.tmdb.tvshow.domain.repository.TmdbTVShowRepository

class TmdbGetTvShowDiscoverUseCase(private val repository: TmdbTVShowRepository) {
    /**
     * These defaults repeat the repository's own defaults but are applied here first. If one set
     * changes without the other, direct repository calls and calls through this use case will send
     * different values.
     */
    suspend fun execute(
        page: Int? = null,
        includeAdult: Boolean = false,
        sortBy: String = TmdbSortByEnum.POPULATIRY_ASC.label,
        withGenres: String? = null,
        withoutGenres: String? = null,
        withPeople: String? = null,
        withWatchProviders: String? = null,
        withCompanies: String? = null,
    ): TmdbTVShowDiscoverResponse {
        // Arguments are positional and must follow the repository's order. Null fills the
        // withWatchMonetizationTypes slot because this method takes no such parameter.
        return repository.getDiscoverTvShow(
            page,
            includeAdult,
            sortBy,
            withGenres,
            withoutGenres,
            withPeople,
            withWatchProviders,
            null,
            withCompanies,
        )
    }
}
