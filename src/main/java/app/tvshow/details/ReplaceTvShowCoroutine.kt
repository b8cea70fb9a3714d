/*
 * Cancels any running load, then replaces the current show's id with newTvShowId.
 */
package app.tvshow.details

suspend fun replaceTvShowCoroutine(viewModel: ShowDetailsViewModel ,newTvShowId: Int){
    viewModel.loadJob?.cancel()
    val oldTvShowId = (viewModel.currentShow ?: return).tmdbShowId
    viewModel.replaceTvShowUseCase(oldTvShowId,newTvShowId)
}
