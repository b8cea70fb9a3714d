/*
 * Drives ProfileViewModel and ImportationViewModel directly over the test graph's database and
 * preferences. The first test checks that settings actions reach both the view model's state and
 * SharedPrefs. The second exports a followed, rated and watched movie, a followed person and a
 * custom list, clears every table, then imports the file and checks that each item came back. The
 * export helper builds the export use case the same way wherever it is needed, io runs suspend
 * setup on the IO dispatcher, and settle polls a Result state until a predicate holds.
 */
package app.menu

import android.net.Uri
import android.os.Looper
import app.analytics.ContentSelectionTracker
import app.configurator.data.AppConfigurator
import app.data.entity.Category
import app.data.entity.Bookmark
import app.data.repository.DbCategoryRepositoryImpl
import app.data.repository.DbCollectionRepositoryImpl
import app.data.repository.DbPeopleRepositoryImpl
import app.data.repository.DbRepositoryFacade
import app.dispatch.LoaderWithDefaults
import app.importation.ImportState
import app.importation.ImportationViewModel
import app.importation.LaunchImportation
import app.importdata.ExportDatasUseCase
import app.importdata.ImportDataUseCase
import app.release.text.MovieFilter
import app.snackbar.SnackbarManager
import app.state.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import movie.usecase.GetMovieProfileStatsUseCase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppGraph
import tvshow.usecase.GetTvShowProfileStatsUseCase

/** Profile settings, and export then import of the user's data. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    private val g = AppGraph()

    @After
    fun tearDown() = g.close()

    /**
     * Export gets one repository per kind of data, all built over the same database.
     */
    private fun export() = ExportDatasUseCase(g.context, g.prefs, g.movies, DbRepositoryFacade(g.db), DbPeopleRepositoryImpl(g.db),
        DbCollectionRepositoryImpl(g.db), DbCategoryRepositoryImpl(g.db))

    /**
     * Runs the block on the IO dispatcher and blocks the test thread until it finishes.
     */
    private fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    /**
     * Takes the state as a function so it works for either view model. It idles the main looper
     * and returns the first success that passes until, over up to 500 rounds about 20 ms apart,
     * and otherwise fails with the last state.
     */
    private fun <S : Any> settle(state: () -> Result<S>, until: (S) -> Boolean): S {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            (state() as? Result.Success)?.data?.takeIf(until)?.let { return it }
            Thread.sleep(20)
        }
        error("state not reached: ${state()}")
    }

    @Test
    fun settingsAreStoredAndShownWithTheWatchStats() {
        // One stored watch is what makes moviesWatched reach 1, the condition waited on below.
        io { g.movieService.fetchPage(id = 101, follow = true, watches = listOf(1_700_000_000_000L)) }
        val vm = ProfileViewModel(g.context, GetMovieProfileStatsUseCase(g.movies), GetTvShowProfileStatsUseCase(DbRepositoryFacade(g.db)),
            export(), g.prefs, AppConfigurator(g.configurator), ContentSelectionTracker(g.context), SnackbarManager())
        settle({ vm.state.value }) { it.statsState.profileMoviesStatsState.moviesWatched == 1 }

        // The four actions are sent without waiting in between; a single settle below covers them.
        vm.handleAction(ChangeTheme(MovieFilter.LIGHT))
        vm.handleAction(ChangeCacheLimit(500))
        vm.handleAction(ToggleFeatureOneDayOneMovie(true))
        vm.handleAction(ExtraTexts)

        // Waits on theme and cache limit. The feature flag is then checked both in the state and
        // in the feature_one_day_one_movie preference.
        val settings = settle({ vm.state.value }) { it.settingsState.theme == MovieFilter.LIGHT && it.settingsState.cacheLimit == 500 }.settingsState
        assertEquals(true, settings.featureOneDayOneMovieEnabled)
        // LIGHT is stored as theme_id 2.
        assertEquals(2, g.prefs.getInt("theme_id", 1))
        assertEquals(true, g.prefs.getBoolean("feature_one_day_one_movie"))
    }

    @Test
    fun exportedDataIsImportedBackIntoAnEmptyDatabase() {
        val lists = DbCategoryRepositoryImpl(g.db)
        io {
            g.movieService.fetchPage(id = 101, follow = true, notation = 4, watches = listOf(1_700_000_000_000L))
            (g.people as LoaderWithDefaults).loadWithOptions(tmdbPeopleId = 301, follow = true, followDate = 5L)
        }
        val file = io {
            // insertCustomList returns the new list's id, asserted non-null; the bookmark links
            // movie 101 to that list.
            val listId = lists.insertCustomList(Category(name = "Weekend", description = null, selectedBackdrop = null, creationDate = 1L, updateDate = 1L))!!
            lists.addBookmark(Bookmark(listId, 101))
            // The export file is written first, and only then is every table cleared, so the
            // import starts from an empty database.
            export().execute().also { g.db.clearAllTables() }
        }
        val vm = ImportationViewModel(ImportDataUseCase(g.context, g.prefs, g.movies, DbRepositoryFacade(g.db), DbCollectionRepositoryImpl(g.db),
            lists, g.follow.tvShowService, g.movieService, g.people), g.prefs, SnackbarManager(), ContentSelectionTracker(g.context))
        vm.onAction(LaunchImportation(Uri.fromFile(file)))
        // Waits until no part of the import is still running and the people part has reached
        // FINISHED.
        val done = settle({ vm.state.value }) { !it.resultsFromImport.isAnyRunning() && it.resultsFromImport.peoples.state == ImportState.FINISHED }

        assertEquals(false, done.epicFail)
        assertEquals(1, done.resultsFromImport.movies.successItemCount)
        // single() also checks that exactly one movie was imported.
        val movie = io { g.movies.getSnapshot().single() }
        assertEquals(true, movie.movie.follow)
        assertEquals(4, movie.movie.notation)
        assertEquals(listOf(1_700_000_000_000L), movie.movieWatch.map { it.dateVisibility })
        assertEquals(listOf(101), io { lists.getAllCustomLists() }.single().movies.map { it.tmdbMovieId })
        // The person followed before the export must come back followed.
        assertTrue(io { DbPeopleRepositoryImpl(g.db).getSortedItems() }.any { it.tmdbPeopleId == 301 && it.follow })
    }
}
