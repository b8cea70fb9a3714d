/*
 * Renders one discover entry as a card and turns its taps into actions: the follow button sends
 * FollowElement with the entry's id, name and current follow state, and a card tap navigates by
 * tmdbId.
 */
package app.movie.data

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import app.common.BaseActions
import components.Card
import dimens.dimensions
import app.tvshows.setup.LanguageProvider

@Composable
internal fun DiscoverItemContent(
    items: List<DiscoverState>,
    uiState: DiscoverResults,
    onNavigate: (Int) -> Unit,
    onFollow: (BaseActions) -> Unit,
    index: Int
) {
    // With five or fewer entries, lastIndex - 5 is negative, so no index matches and no further
    // page is requested.
    val item = items[index]
    // Ask for the next page once the item five places before the end is shown.
    if (index == uiState.list.lastIndex - 5 && !uiState.isListLoading) onFollow(Load)
    val name = item.name
    val posterUrl = item.posterUrl
    // A null or empty release date becomes null, so no subtitle is passed.
    val subtitle = item.releaseDate.takeIf { !it.isNullOrEmpty() }
    // Only the exact string "0.0" is hidden; "0" or "0.00" would still show.
    val rating = item.voteAverage.takeIf { it != "0.0" }
    Card(
        modifier = Modifier.fillMaxWidth(),
        posterUrl = posterUrl,
        ContentScale.Crop,
        0f,
        title = name,
        subtitle = subtitle,
        LanguageProvider.colors.cardBackground,
        null,
        rating = rating,
        null,
        null,
        dimensions().cardCornerRadius,
        LanguageProvider.colors.followTint(item.isFollow),
        null,
        selected = item.isFollow,
        item.isDownloading,
        onFollowClick = { onFollow(FollowElement(item.tmdbId, item.name, item.isFollow)) },
        onClick = { onNavigate(item.tmdbId) }
    )
}
