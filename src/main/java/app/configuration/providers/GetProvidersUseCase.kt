/*
 * Collects the movie and TV provider lists, merges them and splits them against the providers that
 * ReviewGroups reports as active. Providers whose tmdbProviderId is among those active ids go to
 * setDeleted; all others go to setActive. Both source lists are fetched before the database is
 * read, and each write is skipped when its group is empty.
 */
package app.configuration.providers

import app.api.ReviewGroups
import app.configuration.domain.ConfigRepository as ProviderRepository
import app.data.entity.ProviderEntity
import app.data3.Provider

class GetProvidersUseCase(
    private val repository: ProviderRepository,
    private val dbProviderRepository: ReviewGroups
) {
    suspend fun execute() {
        val local = repository.getLocalProviders()
        val remote = repository.getRemoteProviders()
        // Duplicates are removed by Provider equality, not by id. Example: local [A(1), B(2)] and
        // remote [B(2), C(3)] give [A, B, C]; with active ids {2}, B goes to setDeleted and A and
        // C go to setActive.
        val all = (local + remote).distinct()

        val dbDeleted = dbProviderRepository.getActive()
        // Turned into a set so that each membership check in the partition below is a hash lookup.
        val deletedIds = dbDeleted.map { it.tmdbProviderId }.toSet()

        // Providers already stored are updated, the rest are inserted
        val (deleted, active) = all.partition { it.tmdbProviderId in deletedIds }
        if (deleted.isNotEmpty()) dbProviderRepository.setDeleted(deleted.toEntities())
        if (active.isNotEmpty()) dbProviderRepository.setActive(active.toEntities())
    }
}

// The movie and TV show provider lists of TMDB (watch/providers/movie and /tv).
private suspend fun ProviderRepository.getLocalProviders() = getProvidersMovie()
private suspend fun ProviderRepository.getRemoteProviders() = getProvidersTvShow()

/**
 * Copies name, id and logo URL by position, so the argument order must match ProviderEntity's
 * constructor.
 */
private fun List<Provider>.toEntities() = map { ProviderEntity(it.name, it.tmdbProviderId, it.logoUrl) }
