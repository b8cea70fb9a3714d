/*
 * Requests the next genre page, appending, with no provider filter.
 */
package tvshow.usecase

class GetShowsByGenreSuspendLambda(
    private val useCase: GetTvShowsByGenreUseCase,
    private val genreId: Int,
) {
    suspend operator fun invoke() = useCase.getShows(genreId, null,false)
}
