/*
 * Holds a filtered show list: a DialogState action loads active and abandoned shows off the main
 * thread, and the other actions switch the type split, the abandoned toggle or the genre
 * selection. Each change ends in updateState, which rebuilds the shown items and filter chips from
 * the private fields, so those fields are the single source of truth.
 */
package app.filters

import app.analytics.ContentSelectionTracker
import app.browse.ui.GenreState
import app.common.BaseActions
import app.common.BaseViewModel
import app.common.ItemEntryFactory
import app.data3.Genre
import app.common.UiAction
import app.genres.GenreKind
import app.prefs.SharedPrefs
import app.show.TvShow
import app.snackbar.SnackbarManager
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tvshow.usecase.GetMyTvShowsUseCase

class TvShowHomeMyShowsViewModel(
  private val getMyTvShowsUseCase: GetMyTvShowsUseCase,
  sharedPrefs: SharedPrefs,
  analyticsManager: ContentSelectionTracker,
  snackbar: SnackbarManager
) :
  BaseViewModel<TvShowHomeMyShowsViewState, UiAction>(
    "show_home_my_shows", analyticsManager, snackbar, TvShowHomeMyShowsViewState(), sharedPrefs
  ) {

  /**
   * Cancelled before each new load and on DialogFlag, so at most one load writes the show lists.
   */
  private var searchJob: Job? = null
  private var isLoading = false
  /**
   * When true, the list and chips come from abandoned shows instead of active ones; genre id 1
   * toggles it.
   */
  private var invertFilter = false
  private var activeShows = listOf<TvShow>()
  private var abandonedShows = listOf<TvShow>()
  private var filter = ShowHomeType.BOTH
  /**
   * Genre ids chosen as filters, where empty means no genre filtering; updateState drops ids that
   * are no longer shown.
   */
  private var selectedIds = listOf<Int>()

  override fun handleAction(action: BaseActions) {
    super.handleAction(action)
    when (action) {
      DialogState -> {
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
          val result = withContext(Dispatchers.Default) { getMyTvShowsUseCase() }
          activeShows = result.first
          abandonedShows = result.second
          updateState()
        }
      }
      DialogFlag -> {
        searchJob?.cancel()
      }
      is SwitchShowType -> {
        trackAnalytics(action.showHomeType.name, "filter", "show")
        filter = action.showHomeType.homeType
        updateState()
      }
      is FilterMyShowsByGenre -> {
        trackAnalytics(action.name, "filter", "show")
        // Id 1 flips invertFilter instead of toggling a genre; other ids toggle, e.g. [28] plus 28
        // gives [], and then 35 gives [35].
        if (action.genreId != 1) {
          if (selectedIds.contains(action.genreId)) {
            selectedIds = selectedIds - action.genreId
          } else {
            selectedIds = selectedIds + action.genreId
          }
        } else {
          invertFilter = !invertFilter
        }
        updateState()
      }
    }
  }

  private fun updateState() {
    val byShowType =
      when (filter) {
        // MOVIES keeps shows having genre 16 and SHOWS keeps the rest, in both lists.
        ShowHomeType.MOVIES -> Pair(activeShows.filter { it.hasFlagSixteen() }, abandonedShows.filter { it.hasFlagSixteen() })
        ShowHomeType.SHOWS -> Pair(activeShows.filter { !it.hasFlagSixteen() }, abandonedShows.filter { !it.hasFlagSixteen() })
        ShowHomeType.BOTH -> Pair(activeShows, abandonedShows)
      }
    val filteredAbandonned = if (invertFilter) byShowType.second else byShowType.first
    // Counts each genre except 16 across the chosen shows, most frequent first: [A,B],[A],[C] give
    // A(2), B(1), C(1).
    val displayedGenres = filteredAbandonned.asSequence()
      .flatMap {
        (it.listGenres ?: listOf()).asSequence()
      }.filter { it.tmdbGenreId != 16 }.groupingBy { it }.eachCount().entries.sortedWith(CountDescComparator()).map { it.key }
      .toList()
    val displayedIds = displayedGenres.map { it.tmdbGenreId }
    // Selections whose genre vanished, e.g. after a type switch, are removed from the stored
    // selection for good.
    selectedIds = selectedIds.filter { displayedIds.contains(it) }
    val selectedSet = selectedIds.toSet()
    val finalList = if (selectedIds.isNotEmpty()) {
      filteredAbandonned.filter { it.listGenres.any { genres -> selectedSet.contains(genres.tmdbGenreId) } }
    } else {
      filteredAbandonned
    }
    val filters = buildList<Any> {
      if (abandonedShows.isNotEmpty()) {
        add(GenreState(GenreKind.ABANDONNED, invertFilter))
      }
      // With no selection every chip is marked active; otherwise only the selected ones are.
      addAll(displayedGenres.map { ItemEntryFactory.create(it, selectedIds.isEmpty() || selectedIds.contains(it.tmdbGenreId)) })
    }

    setState {
      currentState.copy(
        myTVShows = finalList.map { MyTvShowItem(it) },
        filters = FiltersState(filters)
      )
    }
  }

  // Sorts genre counts from the most to the least frequent.
  private class CountDescComparator() : Comparator<Map.Entry<Genre, Int>> {
    override fun compare(o1: Map.Entry<Genre, Int>, o2: Map.Entry<Genre, Int>): Int {
      return o2.value.compareTo(o1.value)
    }
  }

  companion object {
    /**
     * Drives the MOVIES and SHOWS split; genre 16 is also left out of the chips.
     */
    private fun TvShow.hasFlagSixteen(): Boolean {
      return listGenres.any { it.tmdbGenreId == 16 }
    }
  }
}
