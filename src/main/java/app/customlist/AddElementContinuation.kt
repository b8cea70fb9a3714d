package app.customlist

import app.data3.CustomListElementType

private class AddElementContinuation (
    private val viewModel: CustomListDetailsViewModel,
    private val element: CustomListElementState,
) {

    suspend operator fun invoke (
    ) {

        when {
            // A list with a null or empty description takes the new element's backdrop URL as its
            // backdrop. A null name is written back as an empty string.
            viewModel.listDescription.isNullOrEmpty() -> {
                viewModel.updateCustomListUseCase.updateCustomList (
                    customListID = viewModel.customListId,
                    listName = viewModel.listName ?: "",
                    backdropPath = element.backdropUrl
                )
            }
        }

        // This add runs only after the backdrop update above has finished.
        when (element.type) {

            CustomListElementType.MOVIE -> {

                viewModel.addMovieToCustomListUseCase.addMovie (
                    customListId = viewModel.customListId,
                    movieTmdbId = element.tmdbId
                )
            }

            CustomListElementType.SHOW -> {

                viewModel.addShowToCustomListUseCase.addShow (
                    customListId = viewModel.customListId,
                    showTmdbId = element.tmdbId
                )
            }
        }
    }
}
