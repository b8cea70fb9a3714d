/*
 * Compose pieces of the show details screen: episode cards, an episode section that stacks up to
 * three optional episodes, and a row of season chips. SeasonList passes each non-null episode to
 * EpisodeRow, which copies the episode state into a CardWithDetails. ActionCard gives the seasons
 * view state to remembered chip content. Callbacks pass down unchanged and are wrapped in
 * remembered lambdas, so they are rebuilt only when their keys change.
 */
package app.tvshow.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.browse.ui.CardActionType
import app.browse.ui.CardImageType
import app.browse.ui.CardWithDetails
import app.browse.ui.CardWithDetailsState
import app.browse.ui.CategoryContainer
import app.ui.components.ChipContainer
import app.ui.components.IconText
import app.ui.resources.icons
import app.ui.resources.strings
import app.ui.theme.colors
import app.ui.theme.dimens
import app.ui.theme.typography

/**
 * A card tap goes through onLongClick and the action button through onClick. The watch action
 * appears only for released episodes.
 */
@Composable
fun EpisodeRow(
    item: TVShowEpisodeState,
    onClick: (Int, Int, Int, Boolean) -> Unit,
    onLongClick: (Int) -> Unit
) {
    val state = CardWithDetailsState(model = item.stillUrl, title = item.name, description = item.description, isReleased = item.isReleased, watchState = item.isWatched, tags = item.tags)
    CardWithDetails(
        state = state,
        imageType = CardImageType.STILL,
        actionType = if (item.isReleased) CardActionType.WATCH else CardActionType.NONE,
        maxLines = 2,
        onClick = remember(item, onLongClick) { NavigateToEpisodeLambda(0, onLongClick, item) },
        onActionClick = remember(item, onClick) { WatchEpisodeLambda(onClick, item, 0) }
    )
}

@Composable
fun SeasonList(seasonsA: TVShowEpisodeState?, seasonsB: TVShowEpisodeState?, seasonsC: TVShowEpisodeState?, navigateToEpisode: (Int) -> Unit, watchEpisode: (Int, Int, Int, Boolean) -> Unit) {
    // The header follows the first slot that is present. If A is null and B is set, it reads as
    // the next episode. If A and B are both null, it falls back to upcoming, even when C is null
    // too.
    val title = when {
        seasonsA != null -> strings().episodes.lastEpisode
        seasonsB != null -> strings().episodes.nextEpisode
        else -> strings().episodes.upcomingEpisode
    }
    val icon = when {
        seasonsA != null -> icons().lastEpisode
        seasonsB != null -> icons().nextEpisode
        else -> icons().upcomingEpisode
    }

    CategoryContainer(title = title, icon = icon) {
        Column(verticalArrangement = Arrangement.spacedBy(dimens().medium)) {
            if (seasonsA != null) {
                // watchEpisode becomes the action-button callback and navigateToEpisode the
                // card-tap callback, following EpisodeRow's parameter order.
                EpisodeRow(seasonsA, watchEpisode, navigateToEpisode)
            }
            if (seasonsB != null) {
                // Section label only when a card is already shown above
                if (seasonsA != null) {
                    IconText(icon = icons().nextEpisode, text = strings().episodes.nextEpisode, style = typography().subtitle, color = colors().textSecondary, maxLines = 1, spacing = dimens().medium)
                }
                EpisodeRow(seasonsB, watchEpisode, navigateToEpisode)
            }
            if (seasonsC != null) {
                // Labels appear only below an earlier card, so the first card shown relies on the
                // container header. With only B and C present, C gets an upcoming label and B gets
                // none.
                if (seasonsA != null || seasonsB != null) {
                    IconText(icon = icons().upcomingEpisode, text = strings().episodes.upcomingEpisode, style = typography().subtitle, color = colors().textSecondary, maxLines = 1, spacing = dimens().medium)
                }
                EpisodeRow(seasonsC, watchEpisode, navigateToEpisode)
            }
        }
    }
}

@Composable
fun ActionCard(viewState: TvShowDetailsSeasonsViewState, actionCard: (Int) -> Unit, actionWatchAllSeason: (Int, Int) -> Unit) {
    // With a count of 3, the header ends in " (3)" after the seasons text.
    CategoryContainer(title = "${strings().tvShowDetails.seasons} (${viewState.count})", icon = icons().seasons) {
        // The chip content is rebuilt only when the view state or either callback changes.
        val content = remember(viewState, actionWatchAllSeason, actionCard) { LazyRowContent(viewState, actionWatchAllSeason, actionCard) }
        ChipContainer(content = content)
    }
}
