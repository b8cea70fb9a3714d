/*
 * Builds a click callback that opens the movie or show screen for the item's tmdbId, reading the
 * selected tab only when invoked.
 */
package app.follow.ui

import androidx.compose.runtime.MutableState

fun NavigateToItemAction(
    navigateToMovie: (tmdbId: Int) -> Unit,
    navigateToShow: (tmdbId: Int) -> Unit,
    selectedTab: MutableState<FollowTab>,
    item: DiscoverResults,
): () -> Unit = {
    when (selectedTab.value) {
        FollowTab.MOVIES -> navigateToMovie(item.tmdbId)
        FollowTab.SHOWS -> navigateToShow(item.tmdbId)
    }
}
