/*
 * Item lambda for my-shows entries: the entry at each index becomes a cropped imageCard with its
 * poster and name, sized to the localized poster width.
 */
package app.tvshow.home

import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import app.tvshows.setup.LanguageProvider
import app.ui.components.imageCard

/**
 * The click handler is remembered keyed on onSeasonClick and the season, so it is recreated only
 * when either changes.
 */
internal fun SeasonItemContent(
    seasons: List<TvShowHomeMyShowState>,
    onSeasonClick: (Int) -> Unit,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val season = seasons[index]
    imageCard(
        modifier = Modifier.width(LanguageProvider.localDimens.current.posterWidth),
        imageUrl = season.posterUrl,
        contentScale = ContentScale.Crop,
        title = season.name,
        contentPadding = localItems().cardContentPadding,
        onClick = remember(onSeasonClick, season) { SeasonClickHandler(onSeasonClick, season) },
    )
}
