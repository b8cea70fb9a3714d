/*
 * Immutable screen state: shown items, filter chips and an initial-empty flag.
 */
package app.filters

data class TvShowHomeMyShowsViewState(
  val initialEmptyList: Boolean = false,
  val myTVShows: List<MyTvShowItem> = listOf(),
  val filters: FiltersState = FiltersState()
)
