/*
 * Takes each MyMovies emission, maps it to rows stored on the view model, and refilters them. It
 * then posts the raw list as a further state update.
 */
package app.filters2

import app.data2.Genre
import app.movies.MyMovies
import java.util.ArrayList
import kotlinx.coroutines.flow.FlowCollector

class MyMoviesCollector(private val viewModel: MovieHomeMyMoviesViewModel) :
    FlowCollector<MyMovies> {
    override suspend fun emit(value: MyMovies) {
        val myMovies = value.myMovies
        // Read once per emission and used to format each first-watch date; a missing date becomes
        // an empty string.
        val locale = viewModel.locale
        viewModel.movies =
            myMovies.map { item ->
                MovieHomeMyMoviesState(
                    item.tmdbMovieId,
                    item.name,
                    item.posterUrl,
                    item.formatFirstWatchDate(locale).orEmpty(),
                    item.notation,
                    ArrayList(item.listGenres.map { Genre.fromTmdbId(it.tmdbGenreId) }),
                )
            }
        // Filtering runs before the second update, so the current genre selection applies to every
        // new list.
        viewModel.filterMovies()
        viewModel.updateState(MyMoviesUpdate(value.myMovies, viewModel))
    }
}
