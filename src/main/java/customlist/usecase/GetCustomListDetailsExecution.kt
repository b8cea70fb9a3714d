/*
 * Converts a stored list and its movies and shows into a CustomList, copying the list's fields and
 * mapping both element collections.
 */
package customlist.usecase

import app.data3.CustomList
import app.logging.toMovieModels
import app.logging.toTvShowModels
import app.movies2.CustomListWithElements

class GetCustomListDetailsExecution {
    /**
     * Runs for each non-null emission in GetCustomListDetailsUseCase.load, so each change yields a
     * fresh CustomList.
     */
    suspend operator fun invoke(result: CustomListWithElements): CustomList {
        return CustomList(
            customListId = result.customList.customListId,
            name = result.customList.name,
            selectedBackdrop = result.customList.selectedBackdrop,
            description = result.customList.description,
            creationDate = result.customList.creationDate,
            listMovies = result.movies.toMovieModels(),
            listShows = result.tvShows.toTvShowModels()
        )
    }
}
