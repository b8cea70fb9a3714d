package app.movie.data

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.browse.ui.ProviderSelectionState
import app.common.BaseActions
import app.common.BaseViewModel
import app.data.entity.ProviderEntity
import app.movies.Movie
import app.movies2.ProviderWithLink
import app.theme.ThemeColors
import movie.usecase.FollowMovieUseCase
import tvshow.usecase.GetTvShowsByGenreUseCase

/* The discover screen's names (its screen and view model read them) over its state. */

typealias DiscoverViewModel = DiscoverVM

/**
 * The titles of a genre: the genre's name, the titles loaded so far, the providers to filter by
 * (selected when in the view model's shownIds) and whether a page is loading.
 */
data class DiscoverResults(
    val genreName: String = "",
    val list: List<DiscoverState> = emptyList(),
    val providers: List<ProviderSelectionState> = emptyList(),
    val isListLoading: Boolean = false,
) {
    /**
     * MovieDatabaseAction case 0 is the decompiled form of DiscoverVM's copy(genreName = name, providers = providers)
     * (copy mask 10: the 1st and 3rd fields set); it reads the genre name as a header's label, so a plain header.
     */
    @JvmField val headerState: app.browse.ui.HeaderDetailsViewState = app.browse.ui.HeaderDetailsViewState()

    companion object {
        /** MovieDatabaseAction case 0's copy(state, genre name as header label, _, providers, _, mask). */
        @JvmStatic
        fun copy(state: DiscoverResults, header: app.browse.ui.HeaderDetailsViewState?, unused: Any?, providers: List<ProviderSelectionState>?, loading: Boolean, mask: Int): DiscoverResults =
            state.copy(genreName = header?.label ?: state.genreName, providers = providers ?: state.providers)
    }
}

val DiscoverResults.title: String get() = genreName
val DiscoverResults.categories: List<ProviderSelectionState> get() = providers

/** Load the next page. */
object Load : BaseActions
typealias AuthHeaderInterceptor = Load

/** A provider chip toggled. */
typealias ValueHolder = ToggleProvider
val ToggleProvider.value: Int get() = providerId

/** The providers the use cases give (provider rows, or providers with a link), as chips, none selected. */
fun List<*>.toSelectionStates(): List<ProviderSelectionState> = mapNotNull {
    when (it) {
        is ProviderEntity -> ProviderSelectionState(it.tmdbProviderId, it.name, it.logoUrl.orEmpty(), false)
        is ProviderWithLink -> ProviderSelectionState(it.provider.tmdbProviderId, it.provider.name, it.provider.logoUrl.orEmpty(), false)
        else -> null
    }
}.distinctBy { it.tmdbId }

/** The list replaced by map1. */
fun StateMapper(map1: List<DiscoverState>): (DiscoverResults) -> DiscoverResults = { it.copy(list = map1) }

/** A title's card shows its follow running. */
fun FollowMarker(tmdbId: Int): (DiscoverResults) -> DiscoverResults =
    { state -> state.copy(list = state.list.map { if (it.tmdbId == tmdbId) it.withDownloading(true) else it }) }

/** The loading flag. */
fun ExtraTexts(isListLoading: Boolean): (DiscoverResults) -> DiscoverResults = { it.copy(isListLoading = isListLoading) }

/** After a provider toggle: the list cleared, each provider selected when in the view model's shownIds (DataMapper kind 2). */
fun DataMapper(vm: DiscoverVM): (DiscoverResults) -> DiscoverResults = { state ->
    state.copy(list = emptyList(), providers = state.providers.map {
        ProviderSelectionState(it.tmdbId, it.name, it.logoUrl, vm.shownIds.contains(it.tmdbId))
    })
}

/** A shows page as the discover list shows it. */
fun List<app.show.TVShow>.toDiscoverStates() = map {
    DiscoverState(it.tmdbShowId, it.name, it.posterUrl.orEmpty(), it.follow, it.voteAverage?.let { v -> "%.1f".format(v) }, it.firstAirDate, false)
}

val Movie.tmdbId: Int get() = tmdbMovieId

/** launchTask under the analytics names this view model gives it. */
fun BaseViewModel<*, *>.launchTask(activityName: String, displayName: String, serviceType: String, task: suspend () -> Any?) =
    launchTask(method = activityName, itemId = displayName, itemCategory = serviceType, task = task)

/** launchTask of a page load (no analytics). */
fun BaseViewModel<*, *>.launchTask(useCase: suspend () -> Any?) = launchTask(task = useCase)

suspend fun FollowMovieUseCase.followMovie(id: Int, followValue: Boolean) = followMovie(id, followValue)

/** A page of a genre's shows, filtered by the selected provider ids. */
suspend fun GetTvShowsByGenreUseCase.getShows(id: Int, providerIds: List<Int>, reset: Boolean) =
    getShows(id, providerIds.map { it.toString() }, reset)

/** The provider chips; a tap toggles the provider. */
@Composable
fun CategoryScreen(categories: List<ProviderSelectionState>, onAction: (Int) -> Unit) =
    LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        items(categories) { provider ->
            FilterChip(selected = provider.selected, onClick = { onAction(provider.tmdbId) }, label = { Text(provider.name) })
        }
    }

val ThemeColors.listBackground: Color get() = screenBackground
fun ThemeColors.followTint(isFollow: Boolean): Color = if (isFollow) primary else cardBackground
