package movie.usecase

class GenreNextPageContinuation(
    private val useCase: GetMoviesByGenreUseCase,
) {
    suspend fun getNextPage() {
        // Always requests page 0, whatever page was loaded before.
        useCase.getNextPage(0, null, false)
    }
}
