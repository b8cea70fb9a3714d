/*
 * Passes the given watch date unchanged to changeEpisodeWatchDateUseCase.
 */
package app.callbacks

import app.data3.WatchDate

suspend fun SeasonViewModel.UpdateWatchDateCoroutine(watchDate : WatchDate) {
    changeEpisodeWatchDateUseCase.invoke(watchDate)
}
