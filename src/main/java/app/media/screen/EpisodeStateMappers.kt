package app.media.screen

import app.browse.ui.CategoryCreditsViewState
import app.browse.ui.CategoryGalleryViewState
import app.browse.ui.CategoryInfoViewState
import app.browse.ui.CategoryProvidersViewState
import app.browse.ui.CategoryUpdateElementViewState
import app.browse.ui.CreditState
import app.browse.ui.DialogState
import app.browse.ui.HeaderDetailsViewState
import app.browse.ui.ItemKind
import app.browse.ui.MainInfoState
import app.browse.ui.ProviderState
import app.common.BaseActions
import app.data3.PeopleMedia
import app.data3.WatchDate
import app.show.Episode
import java.text.SimpleDateFormat
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** Watch the episode when it has no watch date, else unwatch it (the header's watch button). */
data object ToggleEpisodeWatch : BaseActions

/** Refresh the episode from TMDB. */
data object ActualiseEpisode : BaseActions

/** Delete the episode from the database. */
data object DeleteEpisode : BaseActions

/** The id of a watch entry (its visibility id). */
val WatchDate.id: Int? get() = visibilityId

private fun PeopleMedia.toCreditState() =
    CreditState(tmdbPeopleId, name, posterUrl, character, follow, gender ?: 0, false)

/**
 * The episode as the screen shows it (the residue's mapper, ShowDetailsLambda kind 0): header with its
 * watch state, info (number, watch date, air date, runtime), the show's providers, credits, the first
 * four images, the refresh row and the diagnostic pairs.
 */
fun EpisodeViewState.showDetails(episode: Episode, viewModel: EpisodeViewModel): EpisodeViewState {
    val locale = viewModel.locale
    val lastWatch = episode.watchDates.lastOrNull()?.dateWatch
    val airDate = episode.airDate?.let { runCatching { LocalDate.parse(it) }.getOrNull() }
    val mainInfo = buildList {
        add(MainInfoState(ItemKind.BASIC_TEXT, "S${episode.seasonNumber} E${episode.episodeNumber}"))
        lastWatch?.let { add(MainInfoState(ItemKind.WATCH_DATE, SimpleDateFormat("dd MMMM yyyy", locale).format(Date(it)))) }
        episode.airDate?.let { add(MainInfoState(ItemKind.RELEASE_DATE, it)) }
        if (episode.runtime > 0) add(MainInfoState(ItemKind.DURATION, "${episode.runtime} min"))
    }
    val credits = CategoryCreditsViewState(
        listCast = episode.listPeoples.filter { it.isCast }.map { it.toCreditState() },
        listGuest = episode.listPeoples.filter { it.isGuest }.map { it.toCreditState() },
        listCrew = episode.listPeoples.filter { it.isCrew }.map { it.toCreditState() },
    )
    val voteCount = episode.voteCount ?: 0
    val lastUpdate = episode.lastActualisationDate
    return copy(
        seasonId = episode.tmdbSeasonId,
        header = header.copy(
            backdropUrl = episode.stillUrl,
            isWatched = episode.hasWatchDates(),
            withWatch = true,
            withDelete = episode.hasDisapear,
        ),
        info = info.copy(
            label = episode.name,
            description = episode.description,
            voteCount = voteCount.toString(),
            voteAverage = episode.voteAverage?.let { (Math.floor(it * 10) / 10).toString() }.orEmpty(),
            watchDate = lastWatch,
            initialYearRelease = airDate?.year,
            initialReleaseDate = airDate?.let { it.toEpochDay() * 86_400_000L },
            rangeChangeWatch = (airDate?.year ?: 1930)..Calendar.getInstance().get(Calendar.YEAR),
            withVote = voteCount > 0,
            withChangeDate = episode.hasWatchDates(),
            listMainInfo = mainInfo,
        ),
        withProviders = episode.listProviders.isNotEmpty(),
        providers = CategoryProvidersViewState(episode.listProviders.map { ProviderState(it.logoUrl.orEmpty(), it.name, it.link) }),
        withCredits = credits.listCast.isNotEmpty() || credits.listCrew.isNotEmpty() || credits.listGuest.isNotEmpty(),
        credits = credits,
        withGallery = episode.listMedia.isNotEmpty(),
        gallery = CategoryGalleryViewState(episode.listMedia.size, episode.listMedia.take(4).map { it.path }),
        updater = CategoryUpdateElementViewState(
            daySinceLastUpdate = lastUpdate?.let { Duration.ofMillis(Instant.now().toEpochMilli() - it).toDays().toInt() },
            canBeUpdate = !episode.hasDisapear,
            hasDisapear = episode.hasDisapear,
        ),
        diagnostic = listOf(
            "HasDisapear" to episode.hasDisapear.toString(),
            "LanguageData" to episode.languageData.orEmpty(),
            "LastActualisationDate" to SimpleDateFormat("dd MMMM yyyy HH:mm:ss", Locale.getDefault()).format(Date(lastUpdate ?: 0L)),
            "Total Cast" to episode.listPeoples.count { it.isCast }.toString(),
            "Total Crew" to episode.listPeoples.count { it.isCrew }.toString(),
            "Total Guest" to episode.listPeoples.count { it.isGuest }.toString(),
        ),
    )
}

/** The person's row shows as downloading while their follow request runs (ListItemUpdater). */
fun EpisodeViewState.updateListItemState(updatedTmdbId: Int): EpisodeViewState {
    fun List<CreditState>.mark() = map { if (it.tmdbId == updatedTmdbId) it.copy(isDownloading = true) else it }
    // Cast, crew and guest rows are all marked.
    return copy(credits = credits.copy(listCast = credits.listCast.mark(), listCrew = credits.listCrew.mark(), listGuest = credits.listGuest.mark()))
}

/** The keep/delete dialog for an episode TMDB no longer knows. */
fun EpisodeViewState.showMissingApiElement(): EpisodeViewState = copy(dialogHasDisapear = DialogState())

/** The empty screen left once the episode is deleted. */
fun EpisodeViewState.clear(): EpisodeViewState = EpisodeViewState()
