/*
 * Sets the passed show's follow flag to the inverse of its current value.
 */
package app.tvshow.details

suspend fun TVShowDetailsVM.followTVShow(currentShow: TvShow) {
    followTvShowUseCase(
        tmdbId = currentShow.tmdbShowId,
        follow = !currentShow.follow,
    )
}
