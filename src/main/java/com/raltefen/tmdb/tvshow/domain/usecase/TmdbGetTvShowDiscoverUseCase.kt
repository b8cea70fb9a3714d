package com.raltefen.tmdb.tvshow.domain.usecase

import com.raltefen.tmdb.common.constant.TmdbSortByEnum
import com.raltefen.tmdb.tvshow.data.model.TmdbTVShowDiscoverResponse
import com.raltefen.tmdb.tvshow.domain.repository.TmdbTVShowRepository

class TmdbGetTvShowDiscoverUseCase(private val repository: TmdbTVShowRepository) {
    suspend fun execute(
        page: Int? = null,
        includeAdult: Boolean = false,
        sortBy: String = TmdbSortByEnum.POPULATIRY_ASC.label,
        firstAirDateYear: String? = null,
        withGenres: String? = null,
        withoutGenres: String? = null,
        withKeywords: String? = null,
        language: String? = null,
    ): TmdbTVShowDiscoverResponse {
        // Arguments are positional and must follow the repository's order. Null fills the
        // withoutKeywords slot because this method takes no such parameter.
        return repository.getDiscoverTvShow(
            page,
            includeAdult,
            sortBy,
            firstAirDateYear,
            withGenres,
            withoutGenres,
            withKeywords,
            null,
            language,
        )
    }
}
