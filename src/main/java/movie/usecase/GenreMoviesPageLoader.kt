/*
 * Each call loads the page fixed at construction, passing null and false.
 */
package movie.usecase

class GenreMoviesPageLoader(
    private val repository: MoviesPagingUseCase,
    private val page: Int,
) {
    suspend operator fun invoke() {
        repository.loadPage(page, null, false)
    }
}
