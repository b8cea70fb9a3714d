/*
 * Refreshes stored genres first, then providers, through the given use case.
 */
package app.retrieval

internal suspend fun executeLambda(useCase: RetrievedImportantDataUseCase) {
    useCase.retrieveGenres()
    useCase.retrieveProviders()
}
