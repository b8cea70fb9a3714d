/*
 * Removes one element from the list on screen, choosing the storage by list kind and element type.
 * For the favorites list the movie or show is unmarked as favorite, passing its backdrop URL and
 * addToFavorite false; for any other list it is removed from the custom list with the view model's
 * list id.
 */
package app.customlist

import app.data3.CustomListElementType

private class RemoveElementContinuation (
    private val viewModel: CustomListDetailsViewModel,
    private val element: CustomListElementState,
) {

    suspend operator fun invoke (
    ) {

        when {
            viewModel.isFavoritesList -> {
                when (element.type) {

                    CustomListElementType.MOVIE -> {

                        viewModel.simpleAddToFavoritesMoviesUseCase.remove (
                            tmdbId = element.tmdbId,
                            backdropUrl = element.backdropUrl,
                            addToFavorite = false
                        )
                    }

                    CustomListElementType.SHOW -> {

                        viewModel.simpleAddToFavoritesUseCase.remove (
                            tmdbMovieId = element.tmdbId,
                            backdropUrl = element.backdropUrl,
                            addToFavorite = false
                        )
                    }
                }
            }

            else -> {
                // Custom lists identify the element only by list id and TMDB id; the backdrop URL
                // is not passed here.
                when (element.type) {

                    CustomListElementType.MOVIE -> {

                        viewModel.removeMovieFromCustomListUseCase.remove (
                            customListId = viewModel.customListId,
                            movieTmdbId = element.tmdbId
                        )
                    }

                    CustomListElementType.SHOW -> {

                        viewModel.removeShowFromCustomListUseCase.remove (
                            customListId = viewModel.customListId,
                            showTmdbId = element.tmdbId
                        )
                    }
                }
            }
        }
    }
}
