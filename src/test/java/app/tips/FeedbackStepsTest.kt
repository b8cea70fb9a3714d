/*
 * Checks the dialog steps that feedbackState builds for two install ages and build numbers, using
 * real shared preferences and the global Preferences.currentVersion.
 */
package app.tips

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.movies.home.Preferences
import app.navigation.AppScreenViewState
import app.navigation.FeedbackStep
import app.prefs.SharedPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class FeedbackStepsTest {
    private val prefs = SharedPrefs(ApplicationProvider.getApplicationContext<Context>())

    @Test
    fun theStartDialogsFollowTheDaysSinceInstallAndTheRemoteVersion() {
        // feedbackState's third argument is this build's number. In the second case it is 60,
        // equal to this value, and no update step is expected there.
        Preferences.currentVersion = 60
        prefs.putLong("initial_launch_date", System.currentTimeMillis())
        // Installed today: only the update prompt, as this build (57) is older than 60.
        assertEquals(listOf(FeedbackStep.REQUEST_VERSION), feedbackState(AppScreenViewState(), prefs, 57).dialogSteps)

        // Forty days after install, with a MOVIE tip shown last, the expected steps are SOCIAL,
        // NOTATION and TIPS, and the tip type picked must differ from MOVIE.
        prefs.putLong("initial_launch_date", System.currentTimeMillis() - TimeUnit.DAYS.toMillis(40))
        prefs.putString("last_tip_show", "MOVIE")
        val state = feedbackState(AppScreenViewState(), prefs, 60)
        assertEquals(listOf(FeedbackStep.SOCIAL, FeedbackStep.NOTATION, FeedbackStep.TIPS), state.dialogSteps)
        assertNotEquals(app.ui.status.ItemsRepository.MOVIE, state.selectedTipsType)
    }
}
