package tvshow.usecase

import app.api.ReviewDataSource
import app.show.TVShow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

/**
 * Carries the repository for MyTvShowsCombineContinuation, which reads it directly.
 */
class GetMyTvShowsUseCase(
    val dbTVShowRepository: ReviewDataSource,
) {
    /** The user's shows once (the my-shows tab loads them each time it opens): followed, then abandoned. */
    suspend operator fun invoke(): Pair<List<TVShow>, List<TVShow>> =
        flow { MyTvShowsCombineContinuation(this@GetMyTvShowsUseCase)(this) }.first().let { Pair(it.myShows, it.abandoned) }
}

/** The date the shows are sorted by: the last time one of their episodes was watched. */
internal val tvshow.EpisodeListItem.date: Long? get() = lastEpisodeWatchedDate
