/*
 * Checks the assistance view model against real shared preferences and a recap file in the test
 * app's file storage. The test seeds both, then idles the main looper until the view model has
 * read them. It checks the shown dates and recap, then checks that wiping the preferences resets a
 * stored launch time to 0.
 */
package app.assistance

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.people.search.LastActualisePeoplesUseCase
import app.prefs.SharedPrefs
import movie.usecase.LastActualiseMoviesUseCase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import tvshow.usecase.LastActualiseShowsUseCase

/** The assistance page's view model: the workers' last runs and the movies recap, then the preference wipe. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AssistanceTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val prefs = SharedPrefs(context)

    /**
     * Idles the main looper up to 300 times, 10 ms apart, until the condition holds; otherwise it
     * fails the test, so a view model that never loads cannot hang it.
     */
    private fun settle(until: () -> Boolean) {
        repeat(300) { shadowOf(Looper.getMainLooper()).idle(); if (until()) return; Thread.sleep(10) }
        error("not reached")
    }

    @Test
    fun showsLastRunsAndRecapThenWipesPreferences() {
        // The movies recap as a worker would leave it; mode 0 is private and overwrites any
        // earlier content.
        context.openFileOutput("memorieyes_recap_actualise_movies.json", 0).use {
            it.write("""{"actualiseDate":1000,"datas":["Movie A updated"]}""".toByteArray())
        }
        prefs.putLong("last_actualise_movies_launch", 2000L)
        prefs.putLong("last_release_movies_launch", 3000L)
        val vm = AssistanceViewModel(prefs, LastActualiseMoviesUseCase(context), LastActualiseShowsUseCase(context),
            LastActualisePeoplesUseCase(context))
        settle { vm.lastReleaseMovies.value != null }
        assertEquals(listOf("Movie A updated"), vm.actualisedMovies.value?.first?.datas)
        assertEquals(2000L, vm.actualisedMovies.value?.second)
        assertEquals(3000L, vm.lastReleaseMovies.value)
        // A worker that never ran shows no date.
        assertNull(vm.lastReleaseShows.value)

        vm.wipePrefs()
        assertEquals(0L, prefs.getLong("last_release_movies_launch"))
    }
}
