/*
 * Asks the use case to set the person's follow state to the opposite of currentFollowState.
 */
package app.tvshow.details

suspend fun TVShowDetailsVM.followPeople(
    tmdbId: Int,
    currentFollowState: Boolean,
) {
    followPeopleUseCase(
        tmdbId = tmdbId,
        follow = !currentFollowState,
    )
}
