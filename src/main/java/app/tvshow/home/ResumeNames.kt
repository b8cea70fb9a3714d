/*
 * Adapts the TV home's resume tab to the app's data, strings and theme. setState passes the resume
 * use case's TvShowCollection through toResumeViewState and toResumeState into card states, whose
 * extension properties (id, description, subName, details) then feed showCard and showWatchCard.
 * Last watched shows that are already in progress or on hold are left out of the not-started list.
 * The screen-entered and screen-left objects tell the view model when to start and stop
 * collecting. Most theme and string wrappers are rebuilt on each read and hold no state of their
 * own.
 */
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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.common.BaseActions
import app.data3.TimeSpan
import app.prefs.DateFormatStyle
import app.prefs.DateUtils
import app.prefs.LanguageSettings
import app.show.ShowToResume
import app.show.TvShowCollection
import app.strings.ActionStrings
import app.strings.Strings
import app.theme.AppTheme
import app.theme.ThemeDimens
import app.tvshows.setup.Dimens
import app.tvshows.setup.LanguageProvider
import app.ui.components.asyncImage
import java.util.Locale

/* The names the resume tab of the TV home calls, over the app's strings, theme and use case. */

/** The screen entered: the view model collects the resume use case. */
object ValueHolder : BaseActions

/** The screen left: the view model stops collecting. */
object DialogState : BaseActions

/**
 * Both names return the same singleton each time, so the view model can match them by identity.
 */
val ResumeScreenEntered: BaseActions get() = ValueHolder
val ResumeScreenLeft: BaseActions get() = DialogState

/** "Watch next episode" on an in-progress card. */
fun ResumeEpisodeAction(tmdbId: Int, seasonNumber: Int, episodeNumber: Int, showName: String) =
    WatchEpisodeAction(tmdbId, showName, seasonNumber, episodeNumber)

/**
 * These aliases let card code read episode, title and id without knowing the state's field names.
 */
val TvShowToResumeState.episode: TvShowHomeEpisodeState get() = nextEpisodeToWatch
val TvShowToResumeState.title: String get() = name
val TvShowHomeEpisodeState.id: Int get() = tmdbId

/** The view model's state from each collection the resume use case emits. */
fun TvShowHomeResumeViewModel.setState(collection: TvShowCollection) = setState(collection.toResumeViewState(locale))

/** A followed show with its next episode, as the resume cards draw it (null without a next episode). */
fun ShowToResume.toResumeState(locale: Locale, old: Boolean): TvShowToResumeState? {
    // A show without a next episode is dropped here, which is why the callers use mapNotNull.
    val episode = nextEpisodeToWatch ?: return null
    // Only a positive day count is kept below: an episode at zero days or fewer gets null, while
    // one airing in 3 days keeps 3.
    val days = episode.daysUntilAirDate()
    val releaseDate = DateUtils.formatDate(episode.airDate, DateFormatStyle.NORMAL, locale)
    // The runtime in minutes is split into hours and minutes, so 95 gives 1 and 35. A zero or
    // negative runtime gives no TimeSpan.
    val runtime = episode.runtime
    // A missing backdrop or poster becomes an empty string, and the episode image falls back to
    // the show backdrop. A vote average of zero or less gives no rating; a positive one is
    // formatted with one decimal in the locale, so 7.46 gives 7.5, or 7,5 in French. A zero
    // episode total gives null.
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
        ArrayList(tvShow.listGenres.map { it.name }),
        ArrayList(tvShow.listProviders.mapNotNull { it.logoUrl }),
        tvShow.favorite,
        tvShow.voteAverage?.takeIf { it > 0 }?.let { String.format(locale, "%.1f", it) },
        tvShow.totalEpisode.takeIf { it > 0 },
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
        // Days until the air date set the flags: 1 marks the season as tomorrow, any count up to 7
        // is kept as the days left, and 10 gives null. A null air date gives null days, false for
        // tomorrow, and an empty date if formatting returns null. The first-season flag is
        // seasonNumber == 1.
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
/**
 * ResumeTitles carries the four section titles: in progress, on hold as inProgressOld, incoming
 * seasons and not started.
 */
class ResumeTitles(val inProgress: String, val inProgressOld: String, val incomingSeason: String, val notStarted: String)

/**
 * Each of these getters builds a new wrapper from the current Strings on every read.
 */
val Strings.common: ResumeCommon get() = ResumeCommon(error.happen)
val Strings.empty: ResumeEmpty get() = ResumeEmpty(emptyMessage.tvShowUpToDate)
val Strings.actions: ActionStrings get() = action
val Strings.resume: ResumeTitles
    get() = ResumeTitles(category.resume, category.resumeOld, tvShows.newSeason, category.notStartYet)

/* Theme names of the tab. */
class ResumeDimensions(val loaderItemHeight: Dp, val itemSpacing: Dp, val sectionSpacing: Dp)
/**
 * The four shapes let stacked cards look joined: single is fully rounded, top rounds only its
 * upper corners strongly, bottom only its lower ones, and middle keeps small 4 dp corners all
 * round.
 */
class ResumeShapes(val single: Shape, val top: Shape, val bottom: Shape, val middle: Shape)

/**
 * The loader item height is fixed at 120 dp, while the spacings follow the theme's small and large
 * paddings.
 */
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
        // count / columns is integer division, with columns raised to at least 1 so that zero
        // columns cannot divide by zero. For example, count 10 and columns 3 draw 3 rows, each one
        // full-width box.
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
    // The empty view shows only when there are no items and the caller allows it. With zero items
    // and showEmptyState false, an empty LazyColumn is drawn instead.
    if (itemCount == 0 && showEmptyState) {
        Column(Modifier.fillMaxSize().padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center) {
            Icon(painterResource(emptyIcon), contentDescription = null)
            Text(emptyMessage, Modifier.padding(vertical = 16.dp))
            Button(onClick = onEmptyAction) { Text(emptyActionText) }
        }
        // Returning here keeps the list from being drawn under the empty view.
        return
    }
    LazyColumn(Modifier.fillMaxWidth(), contentPadding = PaddingValues(16.dp), verticalArrangement = verticalArrangement, content = content)
}

/** A labelled section with its content under the label. */
@Composable
fun CategorySection(title: String, icon: Int, content: @Composable () -> Unit) {
    Column {
        // The label takes the icon as its first icon, and the section content follows directly
        // with no spacing of its own.
        CategoryLabel(label = title, firstIcon = icon)
        content()
    }
}

/* The tab's cards are the first commit's (TvShowComposablesKt); below, the names they read. */

/** An in-progress show: showCard over its next episode. */
@Composable
fun TvShowResumeItem(modifier: Modifier?, show: TvShowToResumeState, shape: Shape, onWatch: () -> Unit, navigateToEpisode: (Int) -> Unit) =
    showCard(modifier ?: Modifier, show, shape, onWatch, navigateToEpisode)

/** A show on hold (last watched a month ago or more): showWatchCard. */
@Composable
fun TvShowResumeOldItem(modifier: Modifier?, show: TvShowToResumeState, shape: Shape, onWatch: () -> Unit, navigateToEpisode: (Int) -> Unit) =
    showWatchCard(modifier ?: Modifier, show, shape, onWatch, navigateToEpisode)

/** The incoming seasons in a row of tvShowCard (CategoryHeaderContainer). */
@Composable
fun IncomingSeasonShows(state: TvShowHomeResumeViewState, navigateToSeason: (Int) -> Unit) =
    Column(content = CategoryHeaderContainer(state, navigateToSeason))

/** The followed shows not started yet, as posters (CategoryListContainer); a click opens the show. */
@Composable
fun NotStartedShows(state: TvShowHomeResumeViewState, navigateToShow: (Int) -> Unit) =
    Column(content = CategoryListContainer(state, navigateToShow))

/** The tab's state under the names the row containers read. */
typealias GridItemRenderer = TvShowHomeResumeViewState
typealias TvShowHomeMyShowState = app.filters.TvShowHomeMyShowState
/**
 * The row containers read incomingSeasons and myShows, and these map them onto the state's
 * myTVShowsWithIncomingSeason and myTVShowsNotStarted lists.
 */
val TvShowHomeResumeViewState.incomingSeasons: List<TvShowHomeIncomingSeasonState> get() = myTVShowsWithIncomingSeason
val TvShowHomeResumeViewState.myShows: List<TvShowHomeMyShowState> get() = myTVShowsNotStarted

/**
 * These are renamed reads of the incoming-season fields, including the releaseTomorow and dayLeft
 * values set in toResumeViewState.
 */
val TvShowHomeIncomingSeasonState.seasonNumber: String get() = newSeasonNumber
val TvShowHomeIncomingSeasonState.releaseDate: String get() = airDate
val TvShowHomeIncomingSeasonState.releaseTomorrow: Boolean get() = releaseTomorow
val TvShowHomeIncomingSeasonState.daysUntilRelease: Int? get() = dayLeft

/** A resume show as showCard / showWatchCard read it; a click opens its next episode. */
class ResumeCardDetails(val title: String?, val posterUrl: String?, val overview: String?, val isFavorite: Boolean,
    val isWatched: Boolean, val rating: String?, val genres: List<String>)

/**
 * A resume card's id is its next episode's tmdbId, not the show's, so a click passes the episode
 * id on.
 */
val TvShowToResumeState.id: Int get() = nextEpisodeToWatch.tmdbId
/**
 * For season 2, episode 5 named Pilot, description gives "S2 E5 · Pilot", while subName puts the
 * show name first, as in "Name · S2 E5".
 */
val TvShowToResumeState.description: String
    get() = nextEpisodeToWatch.let { "S${it.seasonNumber} E${it.episodeNumber} · ${it.name}" }
val TvShowToResumeState.subName: String get() = nextEpisodeToWatch.let { "$name · S${it.seasonNumber} E${it.episodeNumber}" }
val TvShowToResumeState.details: ResumeCardDetails
    get() = nextEpisodeToWatch.let {
        // The details carry no title. The image prefers the episode backdrop over the show's, and
        // the genres list is the show's tags followed by the episode's.
        ResumeCardDetails(null, it.backdropUrl ?: backdropUrl, it.description, isFavorite, it.isWatched, rating, tags + it.tags)
    }

/** What a details card draws. */
class DetailsCardState(
    val title: String?,
    val subtitle: String? = null,
    val imageUrl: String?,
    val description: String? = null,
    val isFavorite: Boolean,
    val isWatched: Boolean,
    val rating: String? = null,
    val providers: List<String> = emptyList(),
    val genres: List<String>,
    val episodes: Int? = null,
)

/**
 * WATCH is the only action type, so the when in DetailsActionCard has a single branch; each new
 * entry needs its own branch there.
 */
enum class CardActionType { WATCH }

/**
 * DetailsCard fixes the action to WATCH and limits each text field to at most 3 lines.
 */
@Composable
fun DetailsCard(modifier: Modifier, state: DetailsCardState, shape: Shape, onClick: () -> Unit, onActionClick: () -> Unit) =
    DetailsActionCard(modifier, state, shape, CardActionType.WATCH, 3, onClick, onActionClick)

/** A card: the image, title, subtitle, description, rating / episode count / genres, provider logos, the
 *  favourite and watched marks and the action button. */
@Composable
fun DetailsActionCard(
    modifier: Modifier,
    state: DetailsCardState,
    shape: Shape,
    actionType: CardActionType,
    maxLines: Int,
    onClick: () -> Unit,
    onActionClick: () -> Unit,
) {
    // The local config supplies the favourite, watched and watch icons drawn at the end of the
    // row.
    val icons = LanguageProvider.getLocalConfig()
    Card(onClick = onClick, modifier = modifier.fillMaxWidth(), shape = shape) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            asyncImage(Modifier.width(120.dp).aspectRatio(16f / 9f), state.imageUrl)
            // weight(1f) gives the text column whatever width is left after the 120 dp image and
            // the end icons.
            Column(Modifier.weight(1f).padding(8.dp)) {
                Text(state.title ?: "", style = MaterialTheme.typography.titleSmall, maxLines = maxLines)
                state.subtitle?.let { Text(it, style = MaterialTheme.typography.bodySmall, maxLines = maxLines) }
                state.description?.let { Text(it, style = MaterialTheme.typography.bodySmall, maxLines = maxLines) }
                // The info line puts a star before the rating, the localized episodes word after
                // the count, and then the genres, all joined by a dot. For example, rating 7.5, 10
                // episodes and Drama give ★ 7.5, then 10 with the word, then Drama. With none of
                // these, the line is left out.
                val infos = listOfNotNull(state.rating?.let { "★ $it" },
                    state.episodes?.let { "$it ${LanguageProvider.getLocalLanguage().detail.episodes}" }) + state.genres
                if (infos.isNotEmpty()) Text(infos.joinToString(" · "), style = MaterialTheme.typography.labelSmall)
                Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                    // Each provider logo is a 20 dp image clipped to the middle shape's 4 dp
                    // corners.
                    state.providers.forEach { asyncImage(Modifier.size(20.dp).clip(shapes().middle), it) }
                }
            }
            // The two marks are independent, so a card can show both the favourite and the watched
            // icon.
            if (state.isFavorite) Icon(painterResource(icons.starIcon), contentDescription = null)
            if (state.isWatched) Icon(painterResource(icons.watchedIcon), contentDescription = null)
            when (actionType) {
                CardActionType.WATCH -> IconButton(onClick = onActionClick) {
                    Icon(painterResource(icons.watch), contentDescription = "watch")
                }
            }
        }
    }
}

/** An image from [imageUrl], scaled by [contentScale] (the cards' form of app.ui.components.AsyncImage). */
@Composable
fun AsyncImage(modifier: Modifier = Modifier, imageUrl: String?, contentScale: ContentScale) =
    asyncImage(modifier = modifier, imageUrl = imageUrl, contentScale = contentScale)

/* Theme and strings under the names the cards read. */
class HomeCardShapes(val shape: Shape)
class HomeCardItems(val seasonCardWidth: Dp, val padding: Dp, val cardContentPadding: Dp)
class HomeCardColors(val background: Color, val onBackground: Color, val surface: Color)
class HomeCardTypography(val cardTitle: TextStyle, val cardTitleWeight: FontWeight?)

@Composable
fun localShapes() = HomeCardShapes(AppTheme.shapes.card)

/**
 * Cards take their season card width from the theme's size320, their padding from paddingMedium
 * and their inner padding from paddingSmall.
 */
@Composable
fun localItems() = AppTheme.dimens.let { HomeCardItems(it.size320, it.paddingMedium, it.paddingSmall) }

@Composable
fun colorPalette() = AppTheme.colors.let { HomeCardColors(it.background, it.onBackground, it.componentSurface) }

@Composable
fun localTypography() = HomeCardTypography(AppTheme.typography.normalBold, FontWeight.Bold)

val Dimens.current: ThemeDimens @Composable get() = AppTheme.dimens
val ThemeDimens.posterWidth: Dp get() = size100

class TvShowHomeStrings(
    val newShowBadge: String,
    val showReleaseTomorrow: (String) -> String,
    val showReleaseInDays: (String, Int) -> String,
    val showReleaseOn: (String, String) -> String,
    val seasonReleaseTomorrow: (String, String) -> String,
    val seasonReleaseInDays: (String, Int, String) -> String,
    val seasonReleaseOn: (String, String, String) -> String,
)

/** The tab's card texts; the season texts take (show, date or days, season number). */
val LanguageSettings.Language.tvShowHome: TvShowHomeStrings
    /**
     * The values are read from LanguageProvider's current language, not built here. The tomorrow
     * forms take one argument fewer than the in-days and on-date forms.
     */
    @Composable get() = LanguageProvider.getLocalLanguage().tvShows.let {
        TvShowHomeStrings(it.newShow, it.tvShowIncomingTomorrow, it.tvShowIncomingInDays, it.tvShowIncoming,
            it.seasonIncomingTomorrow, it.seasonIncomingInDays, it.seasonIncoming)
    }
