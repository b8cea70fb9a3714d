package app.show

/** A followed show with its next episode to watch. lastWatchDate is in epoch milliseconds. */
data class ShowToResume(
    val tvShow: TVShow,
    val lastWatchDate: Long,
    val nextEpisodeToWatch: Episode?,
    val hasNewEpisode: Boolean,
    val isNewSeasonActive: Boolean,
    val isPriority: Boolean,
)
