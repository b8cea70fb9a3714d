/*
 * Item lambda for incoming seasons: the season at each index is drawn by tvShowCard, which
 * navigates through navigateToSeason.
 */
package app.tvshow.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal fun SeasonItemsContent(
    seasons: List<TvShowHomeIncomingSeasonState>,
    navigateToSeason: (Int) -> Unit,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val tvShow = seasons[index]
    tvShowCard(
        tvShow,
        navigateToSeason
    )
}
