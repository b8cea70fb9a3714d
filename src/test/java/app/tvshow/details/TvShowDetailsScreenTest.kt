/*
 * Builds the TV show details view model for show 201 by hand, hands it to the screen through a
 * test-owned ViewModelStoreOwner, and composes the screen with no-op navigation callbacks. until
 * drives the main looper and Compose until the view model has loaded the show with its seasons and
 * both the title and the season 1 name appear. Clicking the first follow icon must then set follow
 * both in the view model and in the tvshows table. The service comes from g.follow, so the view
 * model and the follow use case work on one service.
 */
package app.tvshow.details

import android.os.Looper
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.analytics.ContentSelectionTracker
import app.data.repository.DbCategoryRepositoryImpl
import app.data.repository.DbDetailsRepositoryImpl
import app.data.repository.DbRepositoryFacade
import app.people.search.PeopleStateUpdateUseCase
import app.snackbar.SnackbarManager
import app.tvshows.setup.LanguageProvider
import app.vibration.VibratorManager
import customlist.usecase.GetCustomListDetailsUseCase
import customlist.usecase.ManageTvShowCustomListsUseCase
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppGraph
import tvshow.usecase.DeleteTvShowUseCase
import tvshow.usecase.FavoriteTvShowUseCase
import tvshow.usecase.GetTvShowDetailsHolder
import tvshow.usecase.GetTvShowDetailsUseCase
import tvshow.usecase.GetTvShowListUseCase
import tvshow.usecase.GetTvShowRecommendationsUseCase
import tvshow.usecase.MarkEpisodesUseCase
import tvshow.usecase.ReplaceTvShowUseCase
import tvshow.usecase.TvShowRepositoryHolder3
import tvshow.usecase.TvShowServiceUseCase
import tvshow.usecase.TvShowVibrationUseCase
import tvshow.usecase.WatchEpisodeUseCase

/** The TV show details route's screen: show 201 from the replacement server shown with its seasons, then followed from its header. */
@RunWith(RobolectricTestRunner::class)
class TvShowDetailsScreenTest {
    @get:Rule
    val compose = createComposeRule()
    private val g = AppGraph()

    @After
    fun tearDown() = g.close()

    private fun viewModel(): TvShowDetailsViewModel {
        // Destructured into locals only to shorten the constructor call. One vibrator serves every
        // use case.
        val (db, prefs, vibrator) = Triple(g.db, g.prefs, VibratorManager(g.context))
        val (shows, details, lists) = Triple(DbRepositoryFacade(db), DbDetailsRepositoryImpl(db), DbCategoryRepositoryImpl(db))
        // The same service object is passed here and is also held by g.follow, which the view
        // model receives too.
        val service = g.follow.tvShowService
        return TvShowDetailsViewModel(GetTvShowDetailsUseCase(shows, service), g.follow, TvShowServiceUseCase(service),
            WatchEpisodeUseCase(details, vibrator), FavoriteTvShowUseCase(shows, prefs, vibrator), GetTvShowDetailsHolder(shows, vibrator),
            GetTvShowRecommendationsUseCase(g.tvRemote, shows), MarkEpisodesUseCase(details, vibrator), TvShowVibrationUseCase(shows, vibrator),
            GetTvShowListUseCase(g.tvRemote, shows), DeleteTvShowUseCase(shows), ReplaceTvShowUseCase(shows, service),
            PeopleStateUpdateUseCase(g.people, vibrator), TvShowRepositoryHolder3(g.tvRemote), GetCustomListDetailsUseCase(lists),
            ManageTvShowCustomListsUseCase(lists), SavedStateHandle(mapOf("tmdbTvShowId" to 201)), prefs, ContentSelectionTracker(g.context),
            SnackbarManager())
    }

    /**
     * Runs at most 500 rounds of looper and Compose idling with 20 ms sleeps before failing.
     */
    private fun until(done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            compose.waitForIdle()
            if (done()) return
            Thread.sleep(20)
        }
        error("not reached")
    }

    /**
     * Matches by substring, so a name inside a longer label counts.
     */
    private fun shown(text: String) = compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun show201IsShownWithItsSeasonsThenFollowedFromItsHeader() {
        // The screen's view model stands in the store as the app's factory would put it there.
        val owner = object : ViewModelStoreOwner { override val viewModelStore = ViewModelStore() }
        // The factory calls viewModel() on the store's first request, and the screen then finds
        // this same instance through the provided owner.
        val vm = ViewModelProvider.create(owner.viewModelStore, viewModelFactory { initializer { viewModel() } })[TvShowDetailsViewModel::class]
        compose.setContent {
            LanguageProvider.LanguageContent(isDarkTheme = false, language = "en") {
                CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
                    // Every navigation callback does nothing, since the test stays on this screen.
                    TvShowDetailsScreen({}, {}, {}, {}, { _, _ -> }, {}, { _, _ -> }, {}, {})
                }
            }
        }
        until { vm.currentShow != null && vm.currentState().withSeasons }
        val show = vm.currentShow!!
        // Season 1's name is taken from the loaded show, not from fixed text.
        until { shown(show.name) && shown(show.listSeasons.first { it.seasonNumber == 1 }.name) }

        compose.onAllNodesWithContentDescription("follow")[0].performClick()
        until { vm.currentShow?.follow == true }
        // Reads the stored flag by raw SQL, where 1 means followed.
        assertTrue(g.db.openHelper.readableDatabase.query("SELECT follow FROM tvshows WHERE tmdbShowId = 201").use { it.moveToFirst(); it.getInt(0) == 1 })
    }
}
