package app.media.screen

/**
 * Effect déclenché lors du clic pour (un)follow un acteur/personnalité.
 */
class FollowPeopleEffect(
    private val viewModel: EpisodeViewModel,
    private val personId: Int,
    private val follow: Boolean
) {
    suspend operator fun invoke() {
        // The use case receives the negation of follow, so follow = true passes false.
        viewModel.followPeopleUseCase(personId, !follow)
    }
}
