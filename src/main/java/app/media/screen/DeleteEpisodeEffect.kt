package app.media.screen

/**
 * Effect déclenché lorsque l'utilisateur décide de supprimer l'épisode.
 */
class DeleteEpisodeEffect(private val viewModel: EpisodeViewModel) {
    /**
     * Returns null without deleting when there is no current episode.
     */
    suspend operator fun invoke(): Unit? {
        // The pending load is cancelled first so it does not keep running while the episode is
        // deleted.
        viewModel.loadJob?.cancel()
        return viewModel.currentEpisode?.let {
            viewModel.deleteEpisodeUseCase.execute(it.tmdbEpisodeId)
        }
    }
}
