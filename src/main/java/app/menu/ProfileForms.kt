package app.menu

import app.common.BaseActions
import app.language.AvailableLanguage
import app.prefs.LanguageSettings
import app.prefs.SharedPrefs
import app.release.text.MovieFilter
import app.state.StateHolder
import kotlinx.coroutines.flow.Flow

// The profile's view-state updates (the work of the Java residue ScreenContentAction case 5,
// KeepScreenOnEffect case 2 and ScreenStateUpdater's default case) and the names and call forms the menu files use.

/** The refresh the profile screen sends each time it is shown: the settings are read again. */
object ExtraTexts : BaseActions

/** The stored theme_id of a theme choice. */
val MovieFilter.id: Int get() = value

fun SharedPrefs.stringPreferenceFlow(pref: String, default: String): Flow<String> =
    stringPreferenceFlow(key = pref, defaultValue = default)

fun SharedPrefs.putBooleanInFile(prefName: String, key: String, value: Boolean) =
    putBooleanInFile(key = key, fileName = prefName, value = value)

/** The combined stats, backdrop and theme replace those of the state; the other settings stay. */
internal fun profileContent(source: ProfileViewState): ProfileViewState.() -> ProfileViewState = {
    copy(
        statsState = source.statsState,
        settingsState = settingsState.copy(theme = source.settingsState.theme),
        myFavoriteBackdrop = source.myFavoriteBackdrop,
    )
}

/** The data language chosen. */
internal fun dataLanguage(language: AvailableLanguage): ProfileViewState.() -> ProfileViewState =
    { copy(settingsState = settingsState.copy(datasLanguage = language)) }

/**
 * Every setting read again from the preferences at the moment of the update; an api_language no
 * language matches (searched from the end of the list) gives English.
 */
internal fun settingsFromPrefs(sharedPrefs: SharedPrefs, stateHolder: StateHolder<ProfileViewState>): ProfileViewState.() -> ProfileViewState = {
    val languages = LanguageSettings.availableLanguages
    val language = languages.lastOrNull { it.codeLang == sharedPrefs.getString2("api_language", languages.first().codeLang) }
        ?: LanguageSettings.SupportedLanguage.ENGLISH.language
    copy(
        settingsState = settingsState.copy(
            featureOneDayOneMovieEnabled = sharedPrefs.getBoolean2("feature_one_day_one_movie"),
            notificationsEnabled = stateHolder.notificationManager.areNotificationsEnabled(),
            featureTipsEnabled = sharedPrefs.getBoolean2("is_tips_enabled", true),
            datasLanguage = language,
            cacheLimit = sharedPrefs.getInt2("cache_limit", 200),
        ),
    )
}
