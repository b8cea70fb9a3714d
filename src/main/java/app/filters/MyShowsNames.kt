package app.filters

import app.browse.ui.CategoryGenreViewState
import app.browse.ui.GenreState
import app.common.BaseActions
import app.common.BaseViewModel
import app.show.TVShow

/* The names the my-shows tab of the TV home (its view model, filters and screen) uses. */

/** The tab opened: the view model loads the user's shows. */
object DialogState : BaseActions

/** The tab left: the view model stops loading. */
object DialogFlag : BaseActions

/** The type filter the view model applies: animation (TMDB genre 16) only, the others, or both. */
enum class ShowHomeType { MOVIES, SHOWS, BOTH }

/** The type the filters' three-way selector offers (left, right, centre). */
enum class SyncStatusTexts { REMAINING, ENDED, BOTH }

/** The selector's choice as the view model's type filter: left = MOVIES, right = SHOWS, centre = BOTH. */
val SyncStatusTexts.homeType: ShowHomeType
    get() = when (this) {
        SyncStatusTexts.REMAINING -> ShowHomeType.MOVIES
        SyncStatusTexts.ENDED -> ShowHomeType.SHOWS
        SyncStatusTexts.BOTH -> ShowHomeType.BOTH
    }

/** A show of the tab's poster grid. */
typealias MyTvShowItem = TvShowHomeMyShowState

fun MyTvShowItem(show: TVShow) = TvShowHomeMyShowState(show.tmdbShowId, show.name, show.posterUrl, show.notation)

/** The filters from the chips the view model builds (the abandoned chip first when there are abandoned shows). */
fun FiltersState(filters: List<Any>) = FiltersState(
    withGenres = filters.isNotEmpty(),
    withSwitchType = true,
    genres = CategoryGenreViewState(filters.filterIsInstance<GenreState>()),
)

/** setState with the new state computed by the block. */
fun <S : Any> BaseViewModel<S, *>.setState(block: () -> S) = setState(block())

/** The filters row's texts: its title is the genre filter's. */
class FiltersTexts(val title: String)

val app.strings.Strings.filters: FiltersTexts get() = FiltersTexts(category.filterByGenre)
