package tvshow.usecase

/**
 * Takes no arguments and returns execute's result typed as Any.
 */
class ActualiseOutdatedShowContinuation(
    private val useCase: ActualiseOutdatedShowUseCase
) {

    // Resumes the use case's execute call.
    suspend operator fun invoke(): Any = useCase.execute()
}
