/*
 * Follows movie 101 through AppGraph's movie service, then builds a GalleryViewModel from real use
 * cases over the same database and loads that movie's gallery. The loaded state is rendered with
 * GalleryContent to check that the title is shown. Then a DownloadCompleteAction is sent, and the
 * shadow NotificationManager is polled for notification 112. Each wait drains the main looper and
 * sleeps 20 ms, at most 300 times.
 */
package app.gallery

import android.os.Looper
import app.analytics.ContentSelectionTracker
import app.data.repository.DbDetailsRepositoryImpl
import app.data.repository.DbPeopleRepositoryImpl
import app.data.repository.DbRepositoryFacade
import app.data.repository.DbSeasonRepositoryImpl
import app.people.search.PeopleGalleryUseCase
import app.snackbar.SnackbarManager
import app.state.Result
import app.vibration.VibratorManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import movie.usecase.FollowMovieUseCase
import movie.usecase.GetMovieGalleryUseCase
import org.junit.After
import android.Manifest
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import app.tvshows.setup.LanguageProvider
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppGraph
import tvshow.usecase.GetEpisodeGalleryUseCase
import tvshow.usecase.GetSeasonGalleryUseCase
import tvshow.usecase.GetShowGalleryUseCase

/** The gallery of a followed movie: its images as TMDB's replacement serves them, stored by the follow. */
@RunWith(RobolectricTestRunner::class)
class GalleryTest {
    private val g = AppGraph()

    @get:Rule
    val compose = createComposeRule()

    @After
    fun tearDown() = g.close()

    @Test
    fun followedMovieShowsItsImages() {
        // The follow runs first and on the IO dispatcher, so the images are in the database before
        // the gallery loads.
        runBlocking(Dispatchers.IO) { FollowMovieUseCase(g.movieService, VibratorManager(g.context)).followMovie(101, true) }
        val shows = DbRepositoryFacade(g.db)
        val seasons = DbSeasonRepositoryImpl(g.db)
        // Every gallery use case is built over g.db; only the movie one is exercised here.
        val vm = GalleryViewModel(g.context, GetMovieGalleryUseCase(g.movies), GetShowGalleryUseCase(shows),
            GetSeasonGalleryUseCase(shows, seasons), GetEpisodeGalleryUseCase(shows, seasons, DbDetailsRepositoryImpl(g.db)),
            PeopleGalleryUseCase(DbPeopleRepositoryImpl(g.db)), g.prefs, ContentSelectionTracker(g.context), SnackbarManager())
        vm.onAction(GetMovieGalleryAction(101))
        var state: GalleryViewState? = null
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            // Only a Success state yields data; loading and error leave state null.
            state = (vm.state.value as? Result.Success)?.data
            if (state != null) return@repeat
            Thread.sleep(20)
        }
        val shown = state ?: error("no gallery: ${vm.state.value}")
        assertTrue(shown.imageList.isNotEmpty())
        // Every image URL must contain the "/t/p/" path fragment.
        assertTrue(shown.imageList.all { it.contains("/t/p/") })
        assertEquals(false, shown.isDownloading)

        // The screen shows the gallery's title.
        compose.setContent {
            // The loaded state is rendered directly with two no-op callbacks, so this step does
            // not involve the view model.
            LanguageProvider.LanguageContent(isDarkTheme = false, language = "en") { GalleryContent(shown, {}, {}) }
        }
        compose.waitForIdle()
        compose.onNodeWithText(shown.title).assertExists()

        // A finished download (the download manager's broadcast) posts the "open gallery" notification.
        shadowOf(g.context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // The action carries an immutable PendingIntent built from an empty Intent.
        vm.onAction(DownloadCompleteAction(PendingIntent.getActivity(g.context, 0, Intent(), PendingIntent.FLAG_IMMUTABLE)))
        val notifications = shadowOf(g.context.getSystemService(NotificationManager::class.java))
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (notifications.getNotification(112) != null) return@repeat
            Thread.sleep(20)
        }
        // The notification with id 112 must exist once polling ends.
        assertTrue(notifications.getNotification(112) != null)
    }
}
