package customlist.usecase

import app.data3.CustomList
import app.logging.toMovieModels
import app.logging.toTvShowModels
import app.movies2.CustomListWithElements

class GetCustomListDetailsExecution {
    suspend operator fun invoke(result: CustomListWithElements): CustomList {
        // Header fields come straight from result.customList, while movies and tvShows are mapped
        // separately into their own lists.
        return CustomList(
            id = result.customList.id,
            name = result.customList.name,
            imagePath = result.customList.imagePath,
            description = result.customList.description,
            createdAt = result.customList.createdAt,
            movies = result.movies.toMovieModels(),
            tvShows = result.tvShows.toTvShowModels()
        )
    }
}
