/*
 * Launches AppActivity with Robolectric against a local TmdbServer and returns the NavHost's
 * current route, changing preferences between launches. Each launch builds a new activity that
 * reads what has been written so far, so the assertions depend on their order: nothing stored
 * gives welcome; is_config gives the release-note route; whats_new_last_version plus start_screen
 * then gives people.
 */
package com.raltefen.memorieyes

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.prefs.SharedPrefs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.tmdb.TmdbServer
import java.nio.file.Path

/** The app started as a device starts it (Application, then AppActivity) lands on the route its preferences pick. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    /**
     * Port 0 lets the server take a free port; its URL is published as tmdb.baseUrl before any
     * activity is built.
     */
    private val server = TmdbServer.start(0, Path.of("stubs/tmdb/data.json"))
        .also { System.setProperty("tmdb.baseUrl", it.baseUrl()) }
    private val prefs = SharedPrefs(ApplicationProvider.getApplicationContext())

    @After fun stop() = server.stop()

    private fun start(): String? {
        val activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        // Idling the main looper twenty times lets queued start and navigation work run before the
        // route is read.
        repeat(20) { shadowOf(Looper.getMainLooper()).idle() }
        return StartApp.currentRoute(activity)
    }

    @Test fun startRouteFollowsTheStoredState() {
        assertEquals("welcome", start())
        // is_config is written into the raltefen_shared_prefs file, not the default preferences.
        prefs.putBooleanInFile("is_config", "raltefen_shared_prefs", true)
        assertEquals("releasenote?fromProfile={fromProfile}", start())
        prefs.putInt("whats_new_last_version", 57)
        prefs.putString("start_screen", "people")
        assertEquals("people", start())
    }
}
