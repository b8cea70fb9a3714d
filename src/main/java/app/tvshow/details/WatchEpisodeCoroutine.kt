/*
 * Flips an episode's watch state: a true currentWatchState unwatches it, and false watches it.
 */
package app.tvshow.details

suspend fun watchEpisodeCoroutine(
    viewModel: ShowDetailsViewModel,
    tmdbEpisodeId: Int,
    currentWatchState: Boolean
) {
    viewModel.watchEpisodeUseCase(
        episodeId = tmdbEpisodeId,
        watch = !currentWatchState,
    )
}
