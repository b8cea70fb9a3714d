package app.tvshow.details

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Checkbox
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.browse.ui.CategoryContainer
import app.common.BaseActions
import app.tvshows.setup.LanguageProvider
import app.ui.components.asyncImage

/* The TV show details screen's own sections (overview, seasons, episodes). */

/** The overview: description, vote and main info, the providers, the user's rating and where they watched the show. */
@Composable
fun AnimatedVisibilityScope.ShowOverview(state: TVShowDetailsViewState, onAction: (BaseActions) -> Unit) {
    Column(Modifier.fillMaxWidth().padding(8.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        if (state.info.withVote) Text("${state.info.voteAverage} (${state.info.voteCount})")
        state.info.listMainInfo.forEach { info ->
            Text(listOfNotNull(info.type.name, info.label, info.status?.name,
                info.duration?.let { "${it.month * 30 + it.days} d ${it.hours} h ${it.minutes} min" }).joinToString(" "))
        }
        Text(state.info.description)
        if (state.withProviders) LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            items(state.providers.listProviders) { provider ->
                Column(Modifier.width(56.dp).clickable { onAction(TvShowDetailsActions.GoToProviderEvent(provider.name)) }) {
                    asyncImage(Modifier.fillMaxWidth().aspectRatio(1f), provider.logoUrl)
                }
            }
        }
        if (state.withYourReview) TVShowAnimatedVisibilityContent(onAction, state).invoke(this@ShowOverview)
    }
}

/** The seasons: a tap opens one, its box watches (or unwatches) it whole. */
@Composable
fun SeasonsSection(seasons: TvShowDetailsSeasonsViewState, navigateToSeason: (Int) -> Unit, watchSeason: (Int, Int) -> Unit) =
    CategoryContainer(title = LanguageProvider.getLocalLanguage().category.seasons, count = seasons.count) {
        seasons.seasons.forEach { season ->
            Row(Modifier.fillMaxWidth().clickable { navigateToSeason(season.tmdbSeasonId) }, verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                asyncImage(Modifier.width(48.dp).aspectRatio(2f / 3f), season.posterUrl)
                Column(Modifier.weight(1f)) {
                    Text(season.name)
                    if (season.isReleased) LinearProgressIndicator(progress = { season.percentWatched }, modifier = Modifier.fillMaxWidth())
                }
                if (season.isReleased) Checkbox(checked = season.isFullyWatched, onCheckedChange = { watchSeason(season.tmdbSeasonId, season.seasonNumber) })
            }
        }
    }

/** The last watched, next to watch and upcoming episodes: a tap opens one, its box watches or unwatches it. */
@Composable
fun EpisodesSection(last: TVShowEpisodeState?, next: TVShowEpisodeState?, upcoming: TVShowEpisodeState?, navigateToEpisode: (Int) -> Unit,
                    watchEpisode: (Int, Int, Int, Boolean) -> Unit) {
    val strings = LanguageProvider.getLocalLanguage().detail
    listOf(strings.lastEpisodeWatch to last, strings.episodesToWatch to next, strings.episodeIncoming to upcoming).forEach { (title, episode) ->
        if (episode != null) CategoryContainer(title = title) {
            Row(Modifier.fillMaxWidth().clickable { navigateToEpisode(episode.tmdbId) }, verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                asyncImage(Modifier.width(120.dp).aspectRatio(16f / 9f), episode.stillUrl)
                Column(Modifier.weight(1f)) {
                    Text("S${episode.seasonNumber} E${episode.number} - ${episode.name}")
                    episode.tags.forEach { tag -> tag.label?.takeIf { it.isNotEmpty() }?.let { Text(it) } }
                }
                if (episode.isReleased) Checkbox(checked = episode.isWatched,
                    onCheckedChange = { watchEpisode(episode.seasonNumber, episode.number, episode.tmdbId, episode.isWatched) })
            }
        }
    }
}
