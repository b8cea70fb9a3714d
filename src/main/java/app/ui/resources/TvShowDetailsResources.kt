/*
 * Builds the texts and icon ids that the seasons and episodes sections read. Every composable call
 * creates them again from LanguageProvider's current language and config.
 */
package app.ui.resources

import androidx.compose.runtime.Composable
import app.tvshows.setup.LanguageProvider

// The texts and icons the TV show details' seasons and episodes sections read (TvShowDetailsScreenKt2).

class EpisodeTexts(val lastEpisode: String, val nextEpisode: String, val upcomingEpisode: String)
class TvShowDetailsTexts(val seasons: String)
class TvShowDetailsStrings(val episodes: EpisodeTexts, val tvShowDetails: TvShowDetailsTexts)
class TvShowDetailsIcons(val lastEpisode: Int, val nextEpisode: Int, val upcomingEpisode: Int, val seasons: Int)

@Composable
fun strings(): TvShowDetailsStrings = LanguageProvider.getLocalLanguage().let {
    /**
     * nextEpisode takes episodesToWatch, and upcomingEpisode takes episodeIncoming.
     */
    TvShowDetailsStrings(EpisodeTexts(it.detail.lastEpisodeWatch, it.detail.episodesToWatch, it.detail.episodeIncoming),
        TvShowDetailsTexts(it.category.seasons))
}

@Composable
fun icons(): TvShowDetailsIcons = LanguageProvider.getLocalConfig().let {
    // The arguments fill the fields by position: watched, next, calendar and season become
    // lastEpisode, nextEpisode, upcomingEpisode and seasons.
    TvShowDetailsIcons(it.watchedIcon, it.nextIcon, it.calendarIcon, it.season)
}
