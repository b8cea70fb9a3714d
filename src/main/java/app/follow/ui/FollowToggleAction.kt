/*
 * Builds a click callback that sends FollowMovies or FollowShows, chosen by the tab selected when
 * the callback runs, not when it is built.
 */
package app.follow.ui

import androidx.compose.runtime.MutableState
import app.common.BaseActions

fun FollowToggleAction(
    onAction: (BaseActions) -> Unit,
    selectedTab: MutableState<FollowTab>,
    item: DiscoverResults,
): () -> Unit = {
    when (selectedTab.value) {
        FollowTab.MOVIES -> onAction(FollowMovies(item.tmdbId, item.name, item.isFollowed))

        FollowTab.SHOWS -> onAction(FollowShows(item.tmdbId, item.name, item.isFollowed))
    }
}
