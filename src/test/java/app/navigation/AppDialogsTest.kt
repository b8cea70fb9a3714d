/*
 * Creates AppScreenViewModel over real SharedPrefs, idles the main looper so its first load runs,
 * and reads the dialog steps from the successful state. The test sets the versions and a first
 * launch 40 days back, then answers the steps through cancelStep and TipDialogAction. A fresh view
 * model afterwards shows which steps are still offered.
 */
package app.navigation

import android.app.Application
import android.os.Looper
import app.analytics.ContentSelectionTracker
import app.movies.home.Preferences
import app.prefs.SharedPrefs
import app.snackbar.SnackbarManager
import app.state.Result
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import whatsnew.WhatsNews
import java.util.concurrent.TimeUnit

/** The app screen's view model offers the start dialogs; what the user answers is stored and decides the next launch. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppDialogsTest {
    private val context = androidx.test.core.app.ApplicationProvider.getApplicationContext<Application>()
    private val prefs = SharedPrefs(context)

    /**
     * Each call builds a new view model and keeps it in activeVm, so actions go to the model whose
     * state was read. The cast throws if that state is not Success.
     */
    private fun steps(): AppScreenViewState {
        val vm = AppScreenViewModel(ContentSelectionTracker(context), prefs, SnackbarManager())
        shadowOf(Looper.getMainLooper()).idle()
        return (vm.state.value as Result.Success).data.also { state -> activeVm = vm }
    }
    private lateinit var activeVm: AppScreenViewModel

    @Test
    fun theDialogStepsComeFromThePreferencesAndTheAnswersAreStored() {
        WhatsNews.currentVersion = 57
        Preferences.currentVersion = 60
        // TimeUnit turns 40 days into 3,456,000,000 ms before now.
        prefs.putLong("initial_launch_date", System.currentTimeMillis() - TimeUnit.DAYS.toMillis(40))
        val state = steps()
        assertEquals(FeedbackStep.entries, state.dialogSteps)

        // Refusing the update and the tip: the update waits for a newer version, the tips are off.
        cancelStep(FeedbackStep.REQUEST_VERSION, state, activeVm::handleAction)
        cancelStep(FeedbackStep.TIPS, state, activeVm::handleAction)
        // Answering the social step records the selected tip type's name under "last_tip_show".
        TipDialogAction(activeVm::handleAction, context, state).invoke(FeedbackStep.SOCIAL)
        assertEquals(state.selectedTipsType!!.name, prefs.getString("last_tip_show", ""))
        assertFalse(prefs.getBoolean("is_tips_enabled", defaultValue = true))
        // A second view model reads the stored answers, and only the rating step is left.
        assertEquals(listOf(FeedbackStep.NOTATION), steps().dialogSteps)
    }
}
