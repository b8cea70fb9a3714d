package tvshow.usecase

import app.api.ReviewDataSource
import app.movies2.ProviderWithLink
import app.util.toProviders

// Loads persisted provider links for a TV show.
class GetTvShowProvidersUseCase(
    internal val dbTvShowRepository: ReviewDataSource
) {

    // Loads persisted provider links for a tv show.
    suspend fun fetchProviders(): List<ProviderWithLink> = dbTvShowRepository.getTopProviders().toProviders()
}
