package app.tvshow.service

/**
 * Fetches one season of a show from TMDB and stores it with its cast, crew and episodes.
 */
interface SeasonService {
    suspend fun actualiseSeason(
        tvShowId: Int,
        seasonNumber: Int,
        tmdbSeasonId: Int,
        force: Boolean = true,
        updateReleaseWarn: Boolean = false,
        episodeWatchDates: List<Pair<Int, List<Any?>>>? = null
    )
}
