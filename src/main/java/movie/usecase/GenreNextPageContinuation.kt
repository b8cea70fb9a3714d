/*
 * Each getNextPage call asks the paging use case for page 0, whatever came before.
 */
package movie.usecase

class GenreNextPageContinuation(
    private val useCase: MoviesPagingUseCase,
) {
    suspend fun getNextPage() {
        useCase.loadPage(0, null, false)
    }
}
