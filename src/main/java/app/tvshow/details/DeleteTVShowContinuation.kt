/*
 * Cancels any running load job, then deletes the current show if one is loaded.
 */
package app.tvshow.details

suspend fun TVShowDetailsVM.deleteTVShow() {
    loadJob?.cancel()
    currentShow?.also { show ->
        deleteTvShowUseCase(show.tmdbShowId)
    } ?: return
}
