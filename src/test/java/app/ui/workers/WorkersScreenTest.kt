/*
 * Renders WorkersScreen in English over a freshly installed WorkManager, clicks two buttons by
 * their labels and checks that each worker has exactly one work under its tag. The delegate is set
 * before composing, so the screen's enqueues and the assertions' queries go through the same
 * WorkManager and database.
 */
package app.ui.workers

import android.app.Application
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.tvshows.setup.LanguageProvider
import com.raltefen.memorieyes.workers.people.BirthdayPeopleWorker
import com.raltefen.memorieyes.workers.tvshow.ReleaseSeasonWorker
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The debug page: each button runs its worker once. */
@RunWith(RobolectricTestRunner::class)
class WorkersScreenTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun buttonsRunTheirWorker() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val config = Configuration.Builder().build()
        val executor = WorkManagerTaskExecutor(config.taskExecutor)
        WorkManagerImpl.setDelegate(WorkManagerImpl(context, config, executor,
            WorkDatabase.create(context, executor.serialTaskExecutor, config.clock, true)))
        compose.setContent { LanguageProvider.LanguageContent(isDarkTheme = false, language = "en") { WorkersScreen() } }

        // performScrollTo first, because a button can sit below the visible part of the screen.
        compose.onNodeWithText("People birthday").performScrollTo().performClick()
        compose.onNodeWithText("Season Released").performScrollTo().performClick()
        // Lets both click handlers finish before WorkManager is queried.
        compose.waitForIdle()
        val manager = WorkManager.getInstance(context)
        // WorkManager tags each request with its worker's class name; a count of 1 means one click
        // enqueued one work.
        assertEquals(1, manager.getWorkInfosByTag(BirthdayPeopleWorker::class.java.name).get().size)
        assertEquals(1, manager.getWorkInfosByTag(ReleaseSeasonWorker::class.java.name).get().size)
    }
}
