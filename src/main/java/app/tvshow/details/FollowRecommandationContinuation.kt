/*
 * Toggles follow for the given id through the TV show follow use case by inverting
 * currentFollowState.
 */
package app.tvshow.details

suspend fun TVShowDetailsVM.followRecommandation(
    tmdbId: Int,
    currentFollowState: Boolean,
) {
    followTvShowUseCase(
        tmdbId = tmdbId,
        follow = !currentFollowState,
    )
}
