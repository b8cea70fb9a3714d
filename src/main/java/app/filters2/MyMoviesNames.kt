package app.filters2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.ui.unit.dp
import app.browse.ui.GenreState
import app.common.BaseActions
import app.crash.CrashReporter
import app.data2.Genre
import app.movies.Movie
import app.strings.ErrorStrings
import app.strings.GenreStrings
import app.strings.SearchStrings
import app.strings.Strings
import app.tvshows.setup.LanguageProvider

/** Sent when the tab enters composition (collect the watched movies) and when it leaves. */
data object StartMyMovies : BaseActions
data object StopMyMovies : BaseActions

/** The tab: the genre chips of the watched movies (when there are any) and the filtered movies. */
data class MovieHomeMyMoviesScreenState(
    val showGenres: Boolean = false,
    val genres: List<GenreState> = emptyList(),
    val movies: List<MovieHomeMyMoviesState> = emptyList(),
)

/** Shows the movies the genre filter keeps. */
class MovieHomeMyMoviesUpdate(
    private val viewModel: MovieHomeMyMoviesViewModel,
    private val filtered: List<MovieHomeMyMoviesState>,
) : (MovieHomeMyMoviesScreenState) -> MovieHomeMyMoviesScreenState {
    override fun invoke(state: MovieHomeMyMoviesScreenState) =
        state.copy(movies = filtered, genres = genresOf(viewModel))
}

/** After new data: the genre chips, most frequent genre first, with the selected ones marked. */
class MyMoviesUpdate(
    private val myMovies: List<Movie>,
    private val viewModel: MovieHomeMyMoviesViewModel,
) : (MovieHomeMyMoviesScreenState) -> MovieHomeMyMoviesScreenState {
    override fun invoke(state: MovieHomeMyMoviesScreenState): MovieHomeMyMoviesScreenState {
        val genres = genresOf(viewModel)
        return state.copy(showGenres = myMovies.isNotEmpty() && genres.isNotEmpty(), genres = genres)
    }
}

private fun genresOf(viewModel: MovieHomeMyMoviesViewModel): List<GenreState> =
    viewModel.movies.flatMap { it.listGenreState }.filter { it.id != null }
        .groupingBy { it }.eachCount().entries.sortedByDescending { it.value }
        .map { GenreState(it.key, viewModel.selectedGenreIds.contains(it.key.id)) }

/** The chip genre of a TMDB genre id (the whole-movies section for ids it has no chip for). */
fun Genre.Companion.fromTmdbId(tmdbGenreId: Int): Genre =
    Genre.entries.firstOrNull { it.id == tmdbGenreId } ?: Genre.MOVIES

fun CrashReporter.Companion.log(throwable: Throwable) = CrashReporter.getInstance().log(throwable)

/** The strings of the tab under the names it reads. */
class MyMoviesStrings(val labelPuttingWatch: String)

val Strings.errors: ErrorStrings get() = error
val ErrorStrings.loadingFailed: String get() = getDatas
val GenreStrings.typeMovie: String @Composable get() = LanguageProvider.getLocalLanguage().title.movie
val Strings.myMovies: MyMoviesStrings get() = MyMoviesStrings(movies.myMovie)
val SearchStrings.labelSearch: String @Composable get() = LanguageProvider.getLocalLanguage().emptyMessage.search
