/*
 * Exercises TvShowDetailsViewModel for show 201, built by hand from use cases over one shared
 * graph, by sending actions through onAction and waiting with settle for the state each action
 * produces. The steps must run in order: the page has to show its label and seasons before the
 * follow, and the season to watch is read from the followed state. The last check goes past the UI
 * state to the view model's current show and its episodes' watch dates.
 */
package app.tvshow.details

import testing.settle
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.analytics.ContentSelectionTracker
import app.data.repository.DbCategoryRepositoryImpl
import app.data.repository.DbDetailsRepositoryImpl
import app.data.repository.DbRepositoryFacade
import app.people.search.PeopleStateUpdateUseCase
import app.snackbar.SnackbarManager
import app.state.Result
import app.vibration.VibratorManager
import customlist.usecase.GetCustomListDetailsUseCase
import customlist.usecase.ManageTvShowCustomListsUseCase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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

/** The TV show details view model over the replacement server's show 201 and the app's database. */
@RunWith(RobolectricTestRunner::class)
class TvShowDetailsViewModelTest {
    /**
     * Each test method gets its own graph, because JUnit builds a new instance per method, and
     * tearDown closes it.
     */
    private val g = AppGraph()

    @After
    fun tearDown() = g.close()


    @Test
    fun show201IsShownFollowedThenASeasonWatchedWhole() {
        val (db, prefs, vibrator) = Triple(g.db, g.prefs, VibratorManager(g.context))
        // All three repositories wrap the same g.db, so a write made through one use case is
        // visible to the others.
        val (shows, details, lists) = Triple(DbRepositoryFacade(db), DbDetailsRepositoryImpl(db), DbCategoryRepositoryImpl(db))
        val service = g.follow.tvShowService
        // The SavedStateHandle key tmdbTvShowId is what selects show 201; g.follow and its
        // tvShowService are shared with the service, details and replace use cases.
        val vm = TvShowDetailsViewModel(GetTvShowDetailsUseCase(shows, service), g.follow, TvShowServiceUseCase(service),
            WatchEpisodeUseCase(details, vibrator), FavoriteTvShowUseCase(shows, prefs, vibrator), GetTvShowDetailsHolder(shows, vibrator),
            GetTvShowRecommendationsUseCase(g.tvRemote, shows), MarkEpisodesUseCase(details, vibrator), TvShowVibrationUseCase(shows, vibrator),
            GetTvShowListUseCase(g.tvRemote, shows), DeleteTvShowUseCase(shows), ReplaceTvShowUseCase(shows, service),
            PeopleStateUpdateUseCase(g.people, vibrator), TvShowRepositoryHolder3(g.tvRemote), GetCustomListDetailsUseCase(lists),
            ManageTvShowCustomListsUseCase(lists), SavedStateHandle(mapOf("tmdbTvShowId" to 201)), prefs, ContentSelectionTracker(g.context),
            SnackbarManager())

        // The page counts as loaded once the label is non-empty and withSeasons is true; before
        // any follow, the header must not show the show as followed.
        val shown = settle(vm) { it.info.label.isNotEmpty() && it.withSeasons }
        assertEquals(false, shown.header.isFollow)

        vm.onAction(TvShowDetailsActions.FollowTvShowEvent)
        val followed = settle(vm) { it.header.isFollow }
        // Season 1 is chosen by its number, not its position; first throws if the followed state
        // has no such season.
        val season = followed.seasons.seasons.first { it.seasonNumber == 1 }
        assertTrue(!season.isFullyWatched)

        vm.onAction(TvShowDetailsActions.WatchFullSeason(season.tmdbId, season.seasonNumber))
        settle(vm) { s -> s.seasons.seasons.first { it.seasonNumber == 1 }.isFullyWatched }
        // Every episode of season 1 in the stored show must carry at least one watch date, not
        // only the season's isFullyWatched flag.
        assertTrue(vm.currentShow!!.listSeasons.first { it.seasonNumber == 1 }.episodes.all { it.watchDates.isNotEmpty() })
    }
}
