package tvshow.usecase

/* TV use cases under the names their callers gave them before they took the DI graph's names. */

typealias GetTVShowGenresUseCase = GetTvShowGenresUseCase
typealias GetTvShowRecommandationsUseCase = GetTvShowRecommendationsUseCase
