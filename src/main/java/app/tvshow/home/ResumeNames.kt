package app.tvshow.home

import app.browse.ui.CategoryLabel
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.common.BaseActions
import app.data3.TimeSpan
import app.filters.TvShowHomeMyShowState
import app.prefs.DateFormatStyle
import app.prefs.DateUtils
import app.show.ShowToResume
import app.show.TvShowCollection
import app.strings.ActionStrings
import app.strings.Strings
import app.theme.AppTheme
import app.tvshows.setup.LanguageProvider
import app.ui.components.asyncImage
import java.util.Locale

/* The names the resume tab of the TV home calls, over the app's strings, theme and use case. */

/** The screen entered: the view model collects the resume use case. */
object ValueHolder : BaseActions

/** The screen left: the view model stops collecting. */
object DialogState : BaseActions

val ResumeScreenEntered: BaseActions get() = ValueHolder
val ResumeScreenLeft: BaseActions get() = DialogState

/** "Watch next episode" on an in-progress card. */
fun ResumeEpisodeAction(tmdbId: Int, seasonNumber: Int, episodeNumber: Int, showName: String) =
    WatchEpisodeAction(tmdbId, showName, seasonNumber, episodeNumber)

val TvShowToResumeState.episode: TvShowHomeEpisodeState get() = nextEpisodeToWatch
val TvShowToResumeState.title: String get() = name
val TvShowHomeEpisodeState.id: Int get() = tmdbId

/** The view model's state from each collection the resume use case emits. */
fun TvShowHomeResumeViewModel.setState(collection: TvShowCollection) = setState(collection.toResumeViewState(locale))

/** A followed show with its next episode, as the resume cards draw it (null without a next episode). */
fun ShowToResume.toResumeState(locale: Locale, old: Boolean): TvShowToResumeState? {
    val episode = nextEpisodeToWatch ?: return null
    val days = episode.daysUntilAirDate()
    val releaseDate = DateUtils.formatDate(episode.airDate, DateFormatStyle.NORMAL, locale)
    val runtime = episode.runtime
    val tags = ArrayList<String>()
    return TvShowToResumeState(
        tvShow.tmdbShowId,
        tvShow.backdropUrl ?: "",
        tvShow.posterUrl ?: "",
        tvShow.name,
        TvShowHomeEpisodeState(
            episode.tmdbEpisodeId,
            episode.tmdbSeasonId,
            episode.name,
            episode.episodeNumber,
            episode.seasonNumber,
            episode.stillUrl ?: tvShow.backdropUrl,
            episode.description,
            days?.takeIf { it > 0 },
            releaseDate,
            if (runtime > 0) TimeSpan(0, 0, runtime / 60, runtime % 60, 0) else null,
            episode.hasAired(),
            episode.hasWatchDates(),
            ArrayList(),
        ),
        tags,
        ArrayList(tvShow.listProviders.mapNotNull { it.logoUrl }),
    )
}

/** The tab's state from the use case's collection (the Java StateMapper, kind 0). */
fun TvShowCollection.toResumeViewState(locale: Locale) = TvShowHomeResumeViewState(
    showsToResume.mapNotNull { it.toResumeState(locale, false) },
    showsOnHold.mapNotNull { it.toResumeState(locale, true) },
    lastWatchedShows.filter { show -> (showsToResume + showsOnHold).none { it.tvShow.tmdbShowId == show.tmdbShowId } }
        .map { TvShowHomeMyShowState(it.tmdbShowId, it.name, it.posterUrl ?: "", it.totalEpisode) },
    incomingSeasons.map { season ->
        val days = season.airDate?.let { DateUtils.daysUntil(it) }
        TvShowHomeIncomingSeasonState(
            season.tmdbSeasonId, season.name, season.posterPath, season.seasonNumber == 1, season.seasonNumber.toString(),
            DateUtils.formatDate(season.airDate, DateFormatStyle.NORMAL, locale) ?: "",
            days == 1, days?.takeIf { it <= 7 },
        )
    },
)

/* Strings of the tab under the names the screen reads. */
class ResumeCommon(val errorMessage: String)
class ResumeEmpty(val resumeMessage: String)
class ResumeTitles(val inProgress: String, val inProgressOld: String, val incomingSeason: String, val notStarted: String)

val Strings.common: ResumeCommon get() = ResumeCommon(error.happen)
val Strings.empty: ResumeEmpty get() = ResumeEmpty(emptyMessage.tvShowUpToDate)
val Strings.actions: ActionStrings get() = action
val Strings.resume: ResumeTitles
    get() = ResumeTitles(category.resume, category.resumeOld, tvShows.newSeason, category.notStartYet)

/* Theme names of the tab. */
class ResumeDimensions(val loaderItemHeight: Dp, val itemSpacing: Dp, val sectionSpacing: Dp)
class ResumeShapes(val single: Shape, val top: Shape, val bottom: Shape, val middle: Shape)

@Composable
fun dimensions() = AppTheme.dimens.let { ResumeDimensions(120.dp, it.paddingSmall, it.paddingLarge) }

@Composable
fun shapes() = ResumeShapes(
    RoundedCornerShape(16.dp),
    RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp, bottomStart = 4.dp, bottomEnd = 4.dp),
    RoundedCornerShape(topStart = 4.dp, topEnd = 4.dp, bottomStart = 16.dp, bottomEnd = 16.dp),
    RoundedCornerShape(4.dp),
)

/** Placeholder rows while the resume list loads. */
@Composable
fun Loader(columns: Int, count: Int, itemHeight: Dp) {
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        repeat(count / columns.coerceAtLeast(1)) {
            Box(Modifier.fillMaxWidth().height(itemHeight).clip(shapes().single).background(MaterialTheme.colorScheme.surfaceVariant))
        }
    }
}

/** The tab's list; with no item at all, its empty message and the button that opens the search. */
@Composable
fun ResumeList(
    itemCount: Int,
    showEmptyState: Boolean,
    emptyMessage: String,
    emptyIcon: Int,
    emptyActionText: String,
    onEmptyAction: () -> Unit,
    verticalArrangement: Arrangement.Vertical,
    content: LazyListScope.() -> Unit,
) {
    if (itemCount == 0 && showEmptyState) {
        Column(Modifier.fillMaxSize().padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center) {
            Icon(painterResource(emptyIcon), contentDescription = null)
            Text(emptyMessage, Modifier.padding(vertical = 16.dp))
            Button(onClick = onEmptyAction) { Text(emptyActionText) }
        }
        return
    }
    LazyColumn(Modifier.fillMaxWidth(), contentPadding = PaddingValues(16.dp), verticalArrangement = verticalArrangement, content = content)
}

/** A labelled section with its content under the label. */
@Composable
fun CategorySection(title: String, icon: Int, content: @Composable () -> Unit) {
    Column {
        CategoryLabel(label = title, firstIcon = icon)
        content()
    }
}

/** An in-progress show: its next episode, the watch button and a click that opens the episode. */
@Composable
fun TvShowResumeItem(
    modifier: Modifier?,
    show: TvShowToResumeState,
    shape: Shape,
    onWatch: () -> Unit,
    navigateToEpisode: (Int) -> Unit,
) {
    val episode = show.nextEpisodeToWatch
    Card(onClick = { navigateToEpisode(episode.tmdbId) }, modifier = (modifier ?: Modifier).fillMaxWidth(), shape = shape) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            asyncImage(Modifier.width(120.dp).aspectRatio(16f / 9f), episode.backdropUrl ?: show.backdropUrl)
            Column(Modifier.weight(1f).padding(8.dp)) {
                Text(show.name, style = MaterialTheme.typography.titleSmall)
                Text("S${episode.seasonNumber} E${episode.episodeNumber} · ${episode.name}", maxLines = 1,
                    style = MaterialTheme.typography.bodySmall)
                (show.tags + listOfNotNull(episode.releaseDate?.takeIf { !episode.isReleased })).forEach {
                    Text(it, style = MaterialTheme.typography.labelSmall)
                }
            }
            if (episode.isReleased) {
                IconButton(onClick = onWatch) {
                    Icon(painterResource(LanguageProvider.getLocalConfig().watch), contentDescription = "watch")
                }
            }
        }
    }
}

/** A show on hold (last watched a month ago or more): the same card. */
@Composable
fun TvShowResumeOldItem(
    modifier: Modifier?,
    show: TvShowToResumeState,
    shape: Shape,
    onWatch: () -> Unit,
    navigateToEpisode: (Int) -> Unit,
) = TvShowResumeItem(modifier, show, shape, onWatch, navigateToEpisode)

/** The incoming seasons in a row; a click opens the season. */
@Composable
fun IncomingSeasonShows(state: TvShowHomeResumeViewState, navigateToSeason: (Int) -> Unit) {
    val strings = LanguageProvider.getLocalLanguage().tvShows
    LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        items(state.myTVShowsWithIncomingSeason, key = { it.tmdbSeasonId }) { season ->
            Card(onClick = { navigateToSeason(season.tmdbSeasonId) }, modifier = Modifier.width(220.dp)) {
                asyncImage(Modifier.fillMaxWidth().aspectRatio(16f / 9f), season.backdropUrl)
                Column(Modifier.padding(8.dp)) {
                    Text(season.showName, style = MaterialTheme.typography.titleSmall)
                    if (season.isNewShow) Text(strings.newShow, style = MaterialTheme.typography.labelSmall)
                    Text(
                        when {
                            season.releaseTomorow && season.isNewShow -> strings.tvShowIncomingTomorrow(season.showName)
                            season.releaseTomorow -> strings.seasonIncomingTomorrow(season.showName, season.airDate)
                            season.dayLeft != null && season.isNewShow -> strings.tvShowIncomingInDays(season.showName, season.dayLeft)
                            season.dayLeft != null -> strings.seasonIncomingInDays(season.showName, season.dayLeft, season.airDate)
                            season.isNewShow -> strings.tvShowIncoming(season.showName, season.airDate)
                            else -> strings.seasonIncoming(season.showName, season.newSeasonNumber, season.airDate)
                        },
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            }
        }
    }
}

/** The followed shows not started yet, as posters; a click opens the show. */
@Composable
fun NotStartedShows(state: TvShowHomeResumeViewState, navigateToShow: (Int) -> Unit) {
    LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        items(state.myTVShowsNotStarted, key = { it.tmdbId }) { show ->
            Card(onClick = { navigateToShow(show.tmdbId) }, modifier = Modifier.width(110.dp)) {
                asyncImage(Modifier.fillMaxWidth().aspectRatio(2f / 3f), show.posterUrl)
                Text(show.name, Modifier.padding(4.dp), maxLines = 2, style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}
