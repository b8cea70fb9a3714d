/*
 * Writes genres and reads them back, either filtered by genreType or ranked by use among followed
 * shows. Every read goes through getGenres, which runs one SQL string on a read-only connection
 * and maps each row to a Genre by column name. Inserts go through genreInsertAdapter in one
 * suspending write transaction.
 */
package app.database2

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import app.data.entity.Genre

/**
 * Room-backed GenreDao. Genres keep their TMDB id, so a second download replaces the stored row.
 */
class GenreDaoImpl(private val database: RoomDatabase) : GenreDao {
    /**
     * The adapter's placeholder order is id, name, type, while the Genre constructor takes name
     * first.
     */
    @JvmField
    val genreInsertAdapter = object : EntityInsertAdapter<Genre>() {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `genres` (`tmdbGenreId`,`name`,`genreType`) VALUES (?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: Genre) {
            statement.bindLong(1, entity.tmdbGenreId.toLong())
            statement.bindText(2, entity.name)
            statement.bindText(3, entity.genreType)
        }
    }

    override suspend fun insertGenres(genres: ArrayList<Genre>) {
        // All genres are written in one transaction, so an exception rolls back the whole batch.
        performSuspending(database, false, true) { genreInsertAdapter.insert(it, genres) }
    }

    /**
     * Genres typed 'common' appear in both the movie list and the TV show list.
     */
    override fun getMovieGenres(): List<Genre> =
        getGenres("SELECT * FROM genres WHERE genreType = 'movie' OR genreType = 'common'")

    override fun getTvShowGenres(): List<Genre> =
        getGenres("SELECT * FROM genres WHERE genreType = 'tvshow' OR genreType = 'common'")

    /** Genres of the followed shows, the most used first (SQL of app/search/QueryFunction.java). */
    override fun getTvShowGenresByUsage(): List<Genre> =
        getGenres("SELECT g.tmdbGenreId, g.name, g.genreType, COUNT(*) AS usageCount FROM genres AS g JOIN genres_join_tvshows AS tvg ON g.tmdbGenreId = tvg.tmdbGenreId JOIN tvshows AS tv ON tvg.tmdbShowId = tv.tmdbShowId WHERE tv.follow = 1 GROUP BY g.tmdbGenreId ORDER BY usageCount DESC")

    /**
     * Every query passed here must return the tmdbGenreId, name and genreType columns. Extra
     * columns such as usageCount are ignored, and a missing column makes getColumnIndexOrThrow
     * throw.
     */
    private fun getGenres(sql: String): List<Genre> = performBlocking(database, true, false) { connection ->
        connection.prepare(sql).use { statement ->
            val idIndex = getColumnIndexOrThrow(statement, "tmdbGenreId")
            val nameIndex = getColumnIndexOrThrow(statement, "name")
            val typeIndex = getColumnIndexOrThrow(statement, "genreType")
            val result = mutableListOf<Genre>()
            // Rows keep the order the SQL gives them, so the usage query's descending count is
            // preserved. A query with no rows yields an empty list.
            while (statement.step()) {
                // Arguments follow Genre's declaration: name, then id, then type.
                result.add(Genre(statement.getText(nameIndex), statement.getLong(idIndex).toInt(), statement.getText(typeIndex)))
            }
            result
        }
    }
}
