/*
 * Flips the given followed flag and passes it to followTvShowUseCase.
 */
package app.show.state

suspend fun WelcomeViewModel.followShowCoroutine(tvShowId: Int, isFollowed: Boolean) {
    followTvShowUseCase(tvShowId, !isFollowed)
}
