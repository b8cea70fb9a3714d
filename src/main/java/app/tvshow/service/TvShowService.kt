package app.tvshow.service

/**
 * Fetches a TV show from TMDB and stores it with its seasons, episodes, people, genres, companies,
 * providers, keywords and media. A null user field keeps the stored value.
 */
interface TvShowService {
    suspend fun loadTvShow(
        tvShowId: Int,
        isUpdate: Boolean = false,
        follow: Boolean? = null,
        updateReleaseWarn: Boolean = false,
        updateStatusKnow: Boolean = false,
        followDate: Long? = null,
        favorite: Boolean? = null,
        whereIWatch: Int? = null,
        notation: Int? = null,
        review: String? = null,
        reviewDate: Long? = null,
        customListIds: ArrayList<Long>? = null,
        episodeWatchDates: List<Pair<Int, List<Any?>>>? = null
    )
}
