/*
 * Marks or unmarks a season's episodes in one use-case call, passing all their ids.
 */
package app.tvshow.details

import app.show.Season

suspend fun watchFullSeasonCoroutine(
    viewModel: ShowDetailsViewModel,
    seasonNumber: Int,
    season: Season,
    markWatched: Boolean
) {
    // A season without episodes passes an empty id list.
    viewModel.watchAllSeasonUseCase(
        seasonNumber = seasonNumber,
        episodeIds = season.episodes.map { it.id },
        markWatched = markWatched
    )
}
