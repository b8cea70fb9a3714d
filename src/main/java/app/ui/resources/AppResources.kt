/*
 * Groups the current language's strings and the icon config under the names the profile screen
 * reads. Both getters are composable and build new wrapper objects on every read, so they follow
 * whatever LanguageProvider currently returns. Each nested class copies its fields from the object
 * passed to its constructor.
 */
package app.ui.resources

import androidx.compose.runtime.Composable
import app.strings.Strings
import app.tvshows.setup.LanguageProvider
import app.tvshows.setup.ListenerEvent

/** The profile's texts and icons, under the names the profile screen reads. */
object AppResources {
    /**
     * This is a getter, not a stored value, so every read builds a fresh ProfileTexts.
     */
    val strings: ProfileTexts @Composable get() = ProfileTexts(LanguageProvider.getLocalLanguage())
    val icons: ProfileIcons @Composable get() = ProfileIcons(LanguageProvider.getLocalConfig())

    class ProfileTexts(s: Strings) {
        val menu = Menu(s)
        val stats = Stats(s)
        val reviews = s.reviews
    }

    class Menu(s: Strings) {
        val collectionTitle = s.profile.myLists
        val favorites = s.profile.myFavorites
        val myLists = s.profile.myPersonnalLists
        val settingsTitle = s.profile.settings
        val helpTitle = s.faq.title
        val statsTitle = s.profile.myStats
    }

    class Stats(s: Strings) {
        val moviesTitle = s.title.movie
        val moviesSubtitle = s.statistics.movieTitle
        val watchTime = s.statistics.timeWatch
        val showsTitle = s.title.tvShow
        val showsSubtitle = s.statistics.showTitle
    }

    /**
     * Some names differ from their sources: settings comes from filterIcon and stats comes from
     * starIcon.
     */
    class ProfileIcons(c: ListenerEvent) {
        val collection = c.collectionIcon
        val settings = c.filterIcon
        val help = c.infoIcon
        val stats = c.starIcon
    }
}
