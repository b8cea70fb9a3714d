/*
 * Holds the text for a title's detail view as one immutable value. Callers can build it with the
 * property names, or through the companion invoke with a second set of parameter names that are
 * forwarded one to one.
 */
package app.strings

data class DetailStrings(
    val voters: String,
    val season: String,
    val seasons: String,
    val episode: String,
    val episodes: String,
    val episodesToWatch: String,
    val lastEpisodeWatch: String,
    val episodeIncoming: String,
    val releaseTheatrical:String,
    val releaseDigital:String,
    val releasePhysical:String,
    val releaseTv:String
)
{
    /**
     * Each argument is passed by name to the primary constructor in the same order. For example,
     * episodesLeft becomes episodesToWatch and tvRelease becomes releaseTv. Nothing is defaulted
     * or checked.
     */
    companion object {
        // The English table (UiText) gives the same values under its own names.
        operator fun invoke(
            voters: String,
            season: String,
            seasons: String,
            episode: String,
            episodes: String,
            episodesLeft: String,
            episodeViewed: String,
            episodeAvailable: String,
            theatricalRelease: String,
            digitalRelease: String,
            physicalRelease: String,
            tvRelease: String
        ) = DetailStrings(voters = voters, season = season, seasons = seasons, episode = episode, episodes = episodes, episodesToWatch = episodesLeft, lastEpisodeWatch = episodeViewed, episodeIncoming = episodeAvailable, releaseTheatrical = theatricalRelease, releaseDigital = digitalRelease, releasePhysical = physicalRelease, releaseTv = tvRelease)
    }
}
