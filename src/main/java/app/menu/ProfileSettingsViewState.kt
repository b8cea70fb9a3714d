/*
 * Settings screen state whose defaults are theme AUTO, all three feature flags off, English data
 * language and a cache limit of 200. The companion copy gives a bitmask-driven alternative to the
 * data class copy.
 */
package app.menu

import app.language.AvailableLanguage
import app.prefs.LanguageSettings
import app.release.text.MovieFilter

data class ProfileSettingsViewState(
    val theme: MovieFilter = MovieFilter.AUTO,
    val featureOneDayOneMovieEnabled: Boolean = false,
    val notificationsEnabled: Boolean = false,
    val featureTipsEnabled: Boolean = false,
    val datasLanguage: AvailableLanguage = LanguageSettings.SupportedLanguage.ENGLISH.language,
    val cacheLimit: Int = 200
) {
    /**
     * Example: mask 49 (32+16+1) keeps theme, language and cacheLimit and takes oneDayOneMovie,
     * notifications and tips from the arguments. When bit 1 or 16 is clear, the matching theme or
     * language argument must be non-null, or !! throws NullPointerException.
     */
    companion object {
        /** copy as the Java residue calls it: a set bit of mask keeps that field's current value. */
        @JvmStatic
        fun copy(s: ProfileSettingsViewState, theme: MovieFilter?, oneDayOneMovie: Boolean, notifications: Boolean, tips: Boolean, language: AvailableLanguage?, cacheLimit: Int, mask: Int) = s.copy(
            theme = if (mask and 1 != 0) s.theme else theme!!,
            featureOneDayOneMovieEnabled = if (mask and 2 != 0) s.featureOneDayOneMovieEnabled else oneDayOneMovie,
            notificationsEnabled = if (mask and 4 != 0) s.notificationsEnabled else notifications,
            featureTipsEnabled = if (mask and 8 != 0) s.featureTipsEnabled else tips,
            datasLanguage = if (mask and 16 != 0) s.datasLanguage else language!!,
            cacheLimit = if (mask and 32 != 0) s.cacheLimit else cacheLimit,
        )
    }
}
