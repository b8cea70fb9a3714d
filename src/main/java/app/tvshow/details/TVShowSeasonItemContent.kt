/*
 * Builds the card for the season at index and picks its status icon and tint from that season's
 * flags. Padding, image height, overlay colour and corner shape come from the Local composition
 * values, and everything is handed to ImageCard with crop scaling.
 */
package app.tvshow.details

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import app.ui.components.ImageCard

/**
 * One season card of the seasons row (ActionCard): its poster, name, watched percentage and mark.
 */
@Composable
internal fun LazyItemScope.TVShowSeasonItemContent(
    seasons: List<TVShowDetailsSeasonState>,
    onWatchedChange: (tmdbSeasonId: Int, seasonNumber: Int) -> Unit,
    onSeasonClick: (tmdbSeasonId: Int) -> Unit,
    index: Int,
) {
        // index must lie within seasons, otherwise the list lookup throws
        // IndexOutOfBoundsException.
        val season = seasons[index]
        // The first matching case wins. hasDisapear gives the disappeared icon even for a released
        // season. Otherwise a released season gets the watched icon for its isFullyWatched flag,
        // and an unreleased season gets null.
        val watched = if (season.hasDisapear) {
            val offset = LocalConfig.current.disappearedIcon
            offset
        } else if (season.isReleased) {
            val offset = LocalConfig.current.watchedIcon(season.isFullyWatched)
            offset
        } else {
            null
        }

        val modifier = Modifier.padding(LocalDimens.current.itemPadding)
        val contentScale = ContentScale.Crop
        val height = LocalDimens.current.imageHeight
        val foundColor = LocalColorPalette.current.overlay
        // Only seasons with hasDisapear get the overlay colour as tint, and all others pass null.
        val tint = if (season.hasDisapear) foundColor else null
        val shape = LocalShapes.current.cornerRadius

        // Handlers are remembered per season, so a new season value rebuilds them; the watched
        // click watches (or unwatches) the whole season.
        ImageCard(
            modifier = modifier,
            image = season.posterUrl,
            contentScale = contentScale,
            height = height,
            text = season.name,
            watchedPercent = season.percentWatched,
            backgroundShape = shape,
            isWatched = watched,
            foundColor = tint,
            isWatchedChecked = season.isFullyWatched,
            onWatchedClick = remember(season, onWatchedChange) {
                { onWatchedChange(season.tmdbId, season.seasonNumber) }
            },
            onCardClick = remember(onSeasonClick, season) { { onSeasonClick(season.tmdbId) } },
        )
}
