package testing

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.navigation.NavController
import androidx.test.core.app.ActivityScenario
import com.raltefen.memorieyes.AppActivity
import com.raltefen.memorieyes.StartApp
import org.robolectric.Shadows.shadowOf

/**
 * The app as a person runs it: the TMDB replacement server ([AppGraph]), an install whose onboarding
 * and release notes are done, and the launcher AppActivity started (by a deep link when one is given),
 * its screen reached through [compose] (a `createEmptyComposeRule()`), its routes through its own
 * NavController.
 */
class AppUi(val compose: ComposeTestRule) {
    val graph = AppGraph()
    private var scenario: ActivityScenario<AppActivity>? = null
    lateinit var activity: AppActivity

    /** Starts AppActivity as the launcher does, or with [deepLink] (memorieyes://deeplink/...) as a notification does. */
    fun start(deepLink: String? = null): AppUi {
        resetDefaults()
        graph.prefs.putBooleanInFile("is_config", "raltefen_shared_prefs", true)
        graph.prefs.putInt("whats_new_last_version", 57)
        val intent = Intent(graph.context, AppActivity::class.java)
        if (deepLink != null) intent.setAction(Intent.ACTION_VIEW).setData(Uri.parse(deepLink))
        scenario = ActivityScenario.launch<AppActivity>(intent).onActivity { activity = it }
        idle()
        return this
    }

    val navController: NavController
        get() = StartApp.navController(activity) ?: error("no NavController")

    /** The route shown, e.g. "moviedetails/{tmdbMovieId}". */
    val route: String? get() = navController.currentDestination?.route

    /** Opens [route] as the app's own navigation does (e.g. "moviedetails/101"). */
    fun open(route: String) {
        compose.runOnUiThread { navController.navigate(route) }
        idle()
    }

    fun idle() {
        shadowOf(Looper.getMainLooper()).idle()
        compose.waitForIdle()
    }

    /** Runs the app until [done] holds (about ten seconds at most). */
    fun until(done: () -> Boolean) {
        repeat(500) {
            idle()
            if (done()) return
            Thread.sleep(20)
        }
        error("not reached; route $route")
    }

    fun shows(matcher: SemanticsMatcher) = compose.onAllNodes(matcher, useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()

    /** Runs the app until a node with [text] (a substring) is shown. */
    fun untilText(text: String) = until { shows(hasText(text, substring = true)) }

    /** Runs a query on the app's database and returns the first column of each row as text. */
    fun query(sql: String, vararg args: Any?): List<String?> =
        graph.db.openHelper.readableDatabase.query(sql, args).use { c ->
            List(c.count) { c.moveToNext(); c.getString(0) }
        }

    fun close() {
        scenario?.close()
        graph.close()
        resetDefaults()
    }

    /** The screens set the app's media context (a process-wide static); each test starts from the default. */
    private fun resetDefaults() {
        app.state.AppDefaults.mediaType = app.state.MediaType.MOVIE
        app.state.AppDefaults.sortOrder = app.state.ScreenCallbacks.NONE
    }
}
