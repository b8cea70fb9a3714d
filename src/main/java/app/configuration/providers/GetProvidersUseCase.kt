package app.configuration.providers

import app.api.ReviewGroups
import app.configuration.repository.ProviderRepository

class GetProvidersUseCase(
    private val repository: ProviderRepository,
    private val dbProviderRepository: ReviewGroups
) {
    suspend fun execute() {
        val local = repository.getLocalProviders()
        val remote = repository.getRemoteProviders()
        // distinct() drops only entries equal by equals(); two providers sharing a tmdbProviderId
        // but differing elsewhere both stay.
        val all = (local + remote).distinct()

        val dbDeleted = dbProviderRepository.getDeleted()
        // A set gives constant-time membership checks in the partition below.
        val deletedIds = dbDeleted.map { it.tmdbProviderId }.toSet()

        // Providers already stored are updated, the rest are inserted
        val (deleted, active) = all.partition { it.tmdbProviderId in deletedIds }
        // Empty groups skip the repository call entirely.
        if (deleted.isNotEmpty()) dbProviderRepository.setDeleted(deleted)
        if (active.isNotEmpty()) dbProviderRepository.setActive(active)
    }
}
