/*
 * Builds the collection view model from two sources: collection data from the stub server through
 * the collections modules, and movie use cases over the app database. It then follows and watches
 * the collection's movies in bulk. Each step waits through settle until the state shows the
 * result. watches reads the stored watch rows by raw SQL so they can be compared with what the
 * screen shows. Running WatchAll a second time checks that it clears every watch.
 */
package app.state2

import testing.settle
import testing.AppGraph
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.analytics.ContentSelectionTracker
import app.collections.data.TmdbCollectionsRepository2
import app.data.repository.DbTagRepositoryImpl
import app.snackbar.SnackbarManager
import app.state.Result
import app.vibration.VibratorManager
import collection.usecase.GetCollectionUseCase
import movie.usecase.FollowListOfMoviesUseCase
import movie.usecase.FollowMovieUseCase
import movie.usecase.WatchListOfMoviesUseCase
import movie.usecase.WatchMovieUseCase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.raltefen.tmdb.collections.di.ApiModule as CollectionApi
import com.raltefen.tmdb.collections.di.RepositoryModule as CollectionRepo
import com.raltefen.tmdb.collections.di.UseCaseModule as CollectionUse

/** The collection screen's view model over the replacement server's collection and the app's database. */
@RunWith(RobolectricTestRunner::class)
class CollectionTest {
    private val g = AppGraph()

    @After
    fun tearDown() = g.close()

    private fun viewModel(): CollectionVM {
        val (context, db, prefs) = Triple(g.context, g.db, g.prefs)
        val (movies, service) = Pair(g.movies, g.movieService)
        // The collections API, repository and use case share the graph's Retrofit and
        // configurator, so they reach the stub server.
        val collections = TmdbCollectionsRepository2(CollectionUse.provideSearchMovies(
            CollectionRepo.provideCollectionsRepository(CollectionApi.provideCollectionApiService(g.retrofit), g.configurator)))
        val vibrator = VibratorManager(context)
        return CollectionVM(GetCollectionUseCase(collections, movies, DbTagRepositoryImpl(db)),
            WatchMovieUseCase(movies, service, vibrator), FollowMovieUseCase(service, vibrator),
            WatchListOfMoviesUseCase(service, vibrator), FollowListOfMoviesUseCase(service, vibrator),
            SavedStateHandle(mapOf("collectionId" to 501)), prefs, SnackbarManager(), ContentSelectionTracker(context))
    }


    @Test
    fun followAllThenWatchAllReleasedMoviesOfTheCollection() {
        val vm = viewModel()
        // settle returns the state that passed the check, so shown holds the three movies.
        val shown = settle(vm) { it.elements.size == 3 }
        assertEquals(listOf(101, 102, 103), shown.elements.map { it.tmdbId }.sorted())
        assertEquals(true, shown.header.withFollow)

        vm.onAction(FollowAll)
        val followed = settle(vm) { s -> s.elements.all { it.isFollow } }
        assertEquals(true, followed.header.isFollow)

        // Movie 101 is watched on its own first, before WatchAll.
        vm.onAction(WatchMovie(101, "The Lantern Keeper", false))
        settle(vm) { s -> s.elements.single { it.tmdbId == 101 }.isWatched }
        vm.onAction(WatchAll)
        val watched = settle(vm) { s -> s.elements.count { it.isWatched } == 2 }
        // The movie not released yet stays unwatched; the one watched before keeps one watch.
        assertEquals(listOf(103), watched.elements.filter { !it.isWatched }.map { it.tmdbId })
        assertEquals(listOf(101, 102), watches())

        // A second WatchAll unwatches everything: no element stays watched and the table ends up
        // empty.
        vm.onAction(WatchAll)
        settle(vm) { s -> s.elements.none { it.isWatched } }
        assertEquals(emptyList<Int>(), watches())
    }

    /**
     * Reads moviewatch through Room's open helper. use closes the cursor, and the sequence stops
     * at the first null, which comes when moveToNext returns false.
     */
    private fun watches() = g.db.openHelper.readableDatabase.query("SELECT movieId FROM moviewatch ORDER BY movieId").use { c ->
        generateSequence { if (c.moveToNext()) c.getInt(0) else null }.toList() }
}
