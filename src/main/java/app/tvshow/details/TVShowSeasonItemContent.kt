package app.tvshow.details

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import app.ui.components.ImageCard
import kotlin.jvm.internal.Lambda

internal class TVShowSeasonItemContent(
    private val seasons: List<TVShowDetailsSeasonState>,
    private val onWatchedChange: (seasonNumber: Int, watched: Boolean) -> Unit,
    private val onSeasonClick: (seasonNumber: Int) -> Unit,
) : Lambda<Unit>(4), Function4<LazyItemScope, Int, Composer, Int, Unit> {

    override operator fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        // Compose change flags for the item scope and the index
        var flags = changed
        // When the caller leaves both scope bits clear, ask the composer whether the scope changed
        // and record the answer.
        if (flags and 0b110 == 0) flags = flags or if (composer.changed(scope)) 0b0100 else 0b0010
        if (flags and 0b110000 == 0) flags = flags or if (composer.changed(index)) 0b100000 else 0b010000
        // Skip only when scope and index are both known unchanged and bit 0 does not force
        // execution.
        if (!composer.shouldExecute(flags and 0b10010011 != 0b10010010, flags and 1)) {
            composer.skipToGroupEnd()
            return
        }
        // Throws if index is not below seasons.size, so the item count must come from seasons.
        val season = seasons[index]
        // Each branch has its own group key so slots line up across recompositions; keep the keys
        // distinct.
        composer.startReplaceableGroup(-1960050057)
        // hasDisapear takes priority over isReleased; unreleased seasons get no icon.
        val watched = if (season.hasDisapear) {
            composer.startReplaceableGroup(-1960034031)
            val offset = LocalConfig.current.disappearedIcon
            composer.endReplaceableGroup()
            offset
        } else if (season.isReleased) {
            composer.startReplaceableGroup(-1959969520)
            val offset = LocalConfig.current.watchedIcon(season.isFullyWatched)
            composer.endReplaceableGroup()
            offset
        } else {
            composer.startReplaceableGroup(-1959898097)
            composer.endReplaceableGroup()
            null
        }

        val modifier = Modifier.padding(LocalDimens.current.itemPadding)
        val contentScale = ContentScale.Crop
        val height = LocalDimens.current.imageHeight
        val foundColor = LocalColorPalette.current.overlay
        // The overlay tint applies only to disappeared seasons.
        val tint = if (season.hasDisapear) foundColor else null
        val shape = LocalShapes.current.cornerRadius

        // Handlers are remembered per season, so a new season value rebuilds them; a watched click
        // sends the inverse of isFullyWatched.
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
                { onWatchedChange(season.seasonNumber, !season.isFullyWatched) }
            },
            onCardClick = remember(onSeasonClick, season) { { onSeasonClick(season.seasonNumber) } },
        )
        // Closes the group opened before the icon choice; the two must stay paired.
        composer.endReplaceableGroup()
    }
}
