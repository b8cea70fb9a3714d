package tvshow

/** The shows-by-genre use case under the package the discover view model imports it from. */
typealias GetTvShowsByGenreUseCase = tvshow.usecase.GetTvShowsByGenreUseCase
