/*
 * Immutable UI state for app-wide settings, feedback dialog steps, the selected tips type and
 * release-note update info.
 */
package app.navigation

import app.release.text.MovieFilter
import app.ui.status.ItemsRepository
import java.util.Locale

/**
 * With no arguments, the language comes from the device's default locale and the theme is AUTO.
 */
data class AppScreenViewState(
    val appLanguage: String = Locale.getDefault().language,
    val appTheme: MovieFilter = MovieFilter.AUTO,
    val dialogSteps: List<FeedbackStep> = emptyList(),
    @JvmField
    val selectedTipsType: ItemsRepository? = null,
    val isMandatoryUpdate: Boolean = false,
    val showReleaseNotes: Boolean = false,
    val releaseNotes: List<ReleaseNote> = emptyList(),
    val releaseTitle: String = "",
    val releaseDate: String = ""
) {
    /**
     * theme and language are read-only aliases that return appTheme and appLanguage unchanged.
     */
    val theme get() = appTheme
    val language get() = appLanguage
}
