/*
 * Stores a page number and, when invoked, passes it to getNextPage.
 */
package movie.usecase

class GetMoviesByCompanyPageContinuation(val useCase: GetMovieByCompanyUseCase, val page: Int) {
    suspend operator fun invoke() {
        useCase.getNextPage(page)
    }

}
