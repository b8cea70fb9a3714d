/*
 * Exercises the app's Room database as the started app builds it: each open gets a new AppDatabase
 * from AppComponent's SwitchingProvider, writes go through the DAOs and reads come back through
 * one-shot queries and the first emission of observed flows. One test rewinds the file to schema
 * version 17 with plain SQLite and reopens it, so Room runs its step from 17 to 18 over real rows.
 * The db field keeps the last database opened; close releases it and deletes the memorieyes file,
 * so every test starts empty.
 */
package com.raltefen.memorieyes.core.database

import android.database.sqlite.SQLiteDatabase
import androidx.test.core.app.ApplicationProvider
import app.data.entity.Bookmark
import app.data.entity.Category
import app.data.entity.EpisodeWatchEntity
import app.data.entity.Genre
import app.data.entity.GenreMovieJoin
import app.data.entity.MovieCastEntity
import app.data.entity.MovieEntity
import app.data.entity.MovieWatchEntity
import app.data.entity.PeopleEntity
import app.data.entity.TVShowEntity
import app.data.entity.TVShowEpisodeEntity
import app.data.entity.TVShowSeasonEntity
import app.di.AppComponent
import com.raltefen.memorieyes.Application
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's Room database on Robolectric's SQLite, built by app/di/AppComponent of the started app. */
@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Only the last opened database is kept here; a test that reopens must close the earlier one
     * itself.
     */
    private var db: AppDatabase? = null

    /** A new database each call, from the Room builder (with its migrations) of the started app's graph. */
    private fun open(): AppDatabase = AppComponent.SwitchingProvider<AppDatabase>(
        context.generatedComponent() as AppComponent, APP_DATABASE).get().also { db = it }

    private companion object { const val APP_DATABASE = 5 } // AppComponent's binding id of the database

    @After
    fun close() {
        db?.close()
        context.deleteDatabase("memorieyes")
    }

    /**
     * A movie named "Movie <id>" in "fr" with the given follow flag; the arguments are positional,
     * so their order must match MovieEntity's constructor.
     */
    private fun movie(id: Int, follow: Boolean) = MovieEntity(id, "fr", null, null, "Movie $id", "", follow, null, false, null, null,
        null, "2024-01-01", null, 100, null, null, null, null, null, false, null, null, null, null, null, null, null, null)

    @Test
    fun opensAtVersion18AndTheStep17To18KeepsFollowedPeopleAndCreditsAndAddsTheMediaTables() = runBlocking(Dispatchers.IO) {
        var database = open()
        database.movieDao().insertMedia(movie(1, true))
        database.personDao().insert(PeopleEntity(7, null, "Ann", true, posterUrl = null, gender = null))
        database.peopleMovieJoinDao().insertAll(arrayListOf(MovieCastEntity(7, 1, 0, "Hero", true, false, false)))
        // A fresh open is already at version 18.
        assertEquals(18, database.openHelper.readableDatabase.version)
        // Closed before the file is edited with plain SQLite, so Room holds no connection to it.
        database.close()

        // Back to the version 17 schema: no media tables yet.
        SQLiteDatabase.openDatabase(context.getDatabasePath("memorieyes").path, null, SQLiteDatabase.OPEN_READWRITE).use {
            // Dropping the five media tables and setting version 17 makes the file look like the
            // older schema, so the next open must migrate it.
            for (t in listOf("mediamovie", "mediashow", "mediaseason", "mediaepisode", "mediapeople")) it.execSQL("DROP TABLE $t")
            it.version = 17
        }

        database = open()
        // The credit row written before the rewind must survive the migration.
        assertEquals("Hero", database.movieDao().getMovieCredit(1, 7)?.character)
        // A followed person with the movies of their credits (loaded per person through LongSparseArray).
        assertEquals(listOf("Ann"), database.personDao().getAll().map { it.name })
        // observeById is a flow; first takes its first emission, person 7 with the movies of their
        // credits.
        assertEquals(listOf(1), database.personDao().observeById(7).first().movies.map { it.tmdbMovieId })
        // An empty list, rather than an error, shows that the media table exists again after the
        // migration.
        assertEquals(emptyList<Any>(), database.movieDao().getMovieMedia(1))
        assertEquals(18, database.openHelper.readableDatabase.version)
    }

    @Test
    fun aFollowedMovieIsToWatchUntilWatchedAndComesWithItsGenres() = runBlocking(Dispatchers.IO) {
        val database = open()
        database.movieDao().insertMedia(movie(1, true))
        database.movieDao().insertMedia(movie(2, false))
        database.genreDao().insertGenres(arrayListOf(Genre("Drama", 18, "movie")))
        database.genreMovieDao().insertMovieGenres(arrayListOf(GenreMovieJoin(18, 1)))

        // Only the followed movie 1 is on the watchlist; movie 2 is not followed and is left out.
        assertEquals(listOf(1), database.movieDao().observeWatchlist().first().map { it.tmdbMovieId })
        assertEquals(listOf("Drama"), database.movieDao().getMediaDetails(1)!!.genres.map { it.name })

        // A null id lets the database assign one; the third value is a time in milliseconds.
        database.movieDao().insertMovieWatch(MovieWatchEntity(null, 1, 1_700_000_000_000))
        // A single watch is enough to move movie 1 from the watchlist to the watched movies.
        assertTrue(database.movieDao().observeWatchlist().first().isEmpty())
        assertEquals(listOf(1), database.movieDao().observeWatchedMovies().first().map { it.tmdbMovieId })
    }

    @Test
    fun episodeWatchStateAndCustomListElements() = runBlocking(Dispatchers.IO) {
        val database = open()
        // The rows form one chain, show 10, then season 100, then episode 1000, each pointing at
        // the one before.
        database.tvShowDao().insertAllSeasons(arrayListOf(TVShowEntity(10, null, null, null, "Show", "", false, "2020-01-01", 1, 1, null, null,
            "Ended", true, null, false, null, null, false, null, null, null, null, null, null, null, null, null)))
        database.tvShowSeasonDao().insertItem(TVShowSeasonEntity(100, null, 10, null, "2020-01-01", "S1", "", 1, 1, null, false, false, null, null))
        database.episodeDao().insertItem(TVShowEpisodeEntity(1000, 100, 10, null, "2020-01-01", null, 1, 1, "E1", "", 40, null, null, false, null))
        database.episodeDao().insertWatch(EpisodeWatchEntity(null, 1000, 1_700_000_000_000))
        assertEquals(1, database.episodeDao().observeJoinData(1000).first().episodeWatch.size)
        // deleteWatches takes the episode id and removes all of that episode's watches.
        database.episodeDao().deleteWatches(1000)
        assertTrue(database.episodeDao().observeJoinData(1000).first().episodeWatch.isEmpty())

        database.movieDao().insertMedia(movie(1, true))
        // insert returns the new list's id, which the bookmark then uses to put movie 1 in that
        // list.
        val listId = database.customListDao().insert(Category(0, "Weekend", null, null, null, null))
        database.customListDao().insertAll(arrayListOf(Bookmark(listId, 1)))
        // !! fails the test if the list just created cannot be read back.
        val list = database.customListDao().observeById(listId).first()!!
        assertEquals("Weekend", list.customList.name)
        assertEquals(listOf(1), list.movies.map { it.tmdbMovieId })
    }
}
