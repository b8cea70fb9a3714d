package tvshow.usecase

/**
 * Always passes 0 to execute and returns the result as Any.
 */
class GetTvShowForYouContinuation(
    private val useCase: GetTvShowForYouUseCase
) {

    // Resumes the use case's execute call.
    suspend fun invokeSuspend(): Any = useCase.execute(0)
}
