package app.show

/** The TV home: shows to resume or on hold, seasons coming, the user's shows and the abandoned ones. */
data class TvShowCollection(
    val lastWatchedShows: List<TVShow> = emptyList(),
    val showsToResume: List<ShowToResume> = emptyList(),
    val showsOnHold: List<ShowToResume> = emptyList(),
    val incomingSeasons: List<SeasonIncoming> = emptyList(),
    val myShows: List<TVShow> = emptyList(),
    val abandoned: List<TVShow> = emptyList(),
)
