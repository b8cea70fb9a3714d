/*
 * Decides at launch which screen the app opens on and hosts the Compose UI. It reads stored flags,
 * a preferred start screen, the last seen release-note version and a theme id. From these it picks
 * a start target and records first-launch values. It then passes both routes and a theme callback
 * to AppRoot, whose theme changes drive the status bar style.
 */
package com.raltefen.memorieyes

import android.graphics.Color
import android.os.Bundle
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.di.InjectedActivity
import app.navigation.AppRoot
import app.prefs.SharedPrefs
import screens.MovieLink
import java.util.Locale

class AppActivity : InjectedActivity() {

    lateinit var sharedPreferences: SharedPrefs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val isConfigured = sharedPreferences.getBoolean("is_config", "raltefen_shared_prefs")
        val preferredScreen =
            sharedPreferences.getString2(
                "start_screen",
                "movies"
            )
        val versionByPrefs = sharedPreferences.getInt2("whats_new_last_version", 0)

        // The release notes are shown until version 57 has been seen
        val preferWhatsNews = 57 == versionByPrefs

        val releaseNote = "releasenote"

        var startRoute = "movies"
        // A stored route is accepted only if some MovieLink entry has that route; any unknown
        // value leaves startRoute as "movies".
        screen@ for (i in MovieLink.entries) {
            if (i.route == preferredScreen) {
                startRoute = preferredScreen
                break@screen
            }
        }

        // An unconfigured app always opens on "welcome", then unseen release notes win, then the
        // checked start route; e.g. configured with a stored version of 56 opens "releasenote".
        val startTarget = when {
            !isConfigured -> "welcome"
            !preferWhatsNews -> releaseNote
            else -> startRoute
        }
        val theme = sharedPreferences.getInt2("theme_id", 1)
        // Only an unconfigured launch records the API language and first launch time, from the
        // device locale and clock.
        if (!isConfigured) {
            sharedPreferences.putString("api_language", Locale.getDefault().language)
            sharedPreferences.putLong("initial_launch_date", System.currentTimeMillis())
        }
        enableEdgeToEdge()
        setContent {
            // Seeded once from the stored theme id (default 1); the AppRoot callback stores the
            // chosen enum's ordinal, which restarts the effect below.
            val (themeId, setThemeId) = remember { mutableIntStateOf(theme) }
            val statusBarStyle = remember {
                mutableStateOf(SystemBarStyle.auto(Color.BLACK, Color.WHITE))
            }
            // Status bar style follows the theme: 0 dark, 1 system, otherwise light
            LaunchedEffect(themeId) {
                statusBarStyle.value = when (themeId) {
                    0 -> SystemBarStyle.dark(Color.TRANSPARENT)
                    1 -> SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT)
                    else -> SystemBarStyle.light(Color.TRANSPARENT, Color.TRANSPARENT)
                }
            }
            // Runs on each recomposition, so a style set by the effect is applied to the system
            // bars.
            enableEdgeToEdge(statusBarStyle = statusBarStyle.value)
            AppRoot(
                startTarget,
                startRoute,
                { setThemeId(it.ordinal) }
            )
        }
    }
}
