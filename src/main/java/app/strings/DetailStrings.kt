package app.strings

/**
 * All twelve fields are required Strings. Pass them by name, since swapped positions still
 * compile.
 */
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
