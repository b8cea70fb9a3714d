/*
 * Shows the user's favorite movies and TV shows as one list. Both favorites flows run upstream on
 * the IO dispatcher and are combined, so nothing is produced until each has emitted once, and
 * after that any new emission from either side rebuilds the whole state from the latest of both.
 * Each combined state is handed to the view model as a FavoritesUpdate. Collection suspends until
 * both flows end or the caller is cancelled.
 */
package app.customlist

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import app.data3.CustomListElementType
import app.movies.Movie
import app.show.TvShow

private class GetFavoritesContinuation (
    private val viewModel: CustomListDetailsViewModel,
) {

    suspend operator fun invoke (
        coroutine: CoroutineScope
    ) {

        viewModel.getMyFavoriteMoviesUseCase.favorites()
            .flowOn(Dispatchers.IO)
            .combine (
                flow = viewModel.getMyFavoriteTvShowsUseCase.favorites()
                    .flowOn(Dispatchers.IO),
                transform = { movies, shows -> FavoritesCombiner().combine(movies, shows) }
            )
            .collect (
                FavoritesCollector(viewModel)
            )
    }

    private class FavoritesCombiner (
    ) {

        /**
         * Keeps the order of each input list, marks every element as favorite, and replaces a null
         * poster or backdrop URL with an empty string.
         */
        suspend fun combine (a: List<Movie>, b: List<TvShow>) = CustomListDetailsViewState (
            movies = a.map { movie ->
                CustomListElementState (
                    tmdbId = movie.tmdbMovieId,
                    name = movie.name,
                    posterUrl = movie.posterUrl ?: "",
                    backdropUrl = movie.backdropUrl ?: "",
                    type = CustomListElementType.MOVIE,
                    isFavorite = true
                )
            },
            shows = b.map { show ->
                CustomListElementState (
                    tmdbId = show.tmdbShowId,
                    name = show.name,
                    posterUrl = show.posterUrl ?: "",
                    backdropUrl = show.backdropUrl ?: "",
                    type = CustomListElementType.SHOW,
                    isFavorite = true
                )
            }
        )
    }

    private class FavoritesCollector (
        private val viewModel: CustomListDetailsViewModel,
    ): FlowCollector<CustomListDetailsViewState> {

        override suspend fun emit (value: CustomListDetailsViewState) {

            viewModel.updateState (
                FavoritesUpdate (
                    state = value,
                    viewModel = viewModel
                )
            )
        }
    }
}
