package app.database2

import androidx.room.RoomDatabase
import app.data.entity.Company
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking

@Suppress("UNCHECKED_CAST")
class CompanyDaoImpl(val database: RoomDatabase) : CastDao {
    @JvmField val insertAdapter = CompanyInsertAdapter()

    /**
     * Unchecked cast: a mismatch surfaces only when an element is used.
     */
    override fun getCastList(): List<Company> = performBlocking(
        database,
        true,
        true,
        // The body of ArgumentConfigLambda kind 7 (app/ui/components; its other kinds are navigation).
        { connection: androidx.sqlite.SQLiteConnection -> topCompanies(connection, "\n        SELECT compagnie.*\n        FROM compagnies AS compagnie\n        JOIN (\n            SELECT movie_compagnie.tmdbCompagnieId\n            FROM compagnies_join_movies movie_compagnie\n            JOIN movies movie ON movie_compagnie.tmdbMovieId = movie.tmdbMovieId\n            JOIN moviewatch movie_watch ON movie.tmdbMovieId = movie_watch.movieId\n            GROUP BY movie_compagnie.tmdbCompagnieId\n            ORDER BY COUNT(DISTINCT movie.tmdbMovieId) DESC\n            LIMIT 3\n        ) top_compagnies ON compagnie.tmdbCompagnieId = top_compagnies.tmdbCompagnieId\n    ") }
    ) as List<Company>

    /**
     * Takes an ArrayList, not a List, so callers holding another list type must copy it first.
     */
    override fun insertCast(cast: ArrayList<Company>) {
        performBlocking(
            database,
            false,
            true,
            ListInsertTask(0, this, cast)
        )
    }

    override fun getCrewList(): List<Company> = performBlocking(
        database,
        true,
        true,
        // The body of QueryRunner kind 5 (app/tvshows/setup; that lambda's other kinds are navigation).
        { connection: androidx.sqlite.SQLiteConnection -> topCompanies(connection, "\n        SELECT compagnie.*\n        FROM compagnies AS compagnie\n        JOIN (\n            SELECT show_compagnie.tmdbCompagnieId\n            FROM compagnies_join_tvshows show_compagnie\n            JOIN tvshows show ON show_compagnie.tmdbShowId = show.tmdbShowId\n\t\t\tWHERE show.follow = 1\n            GROUP BY show_compagnie.tmdbCompagnieId\n            ORDER BY COUNT(DISTINCT show.tmdbShowId) DESC\n            LIMIT 3\n        ) top_compagnies ON compagnie.tmdbCompagnieId = top_compagnies.tmdbCompagnieId\n    ") }
    ) as List<Company>

    private fun topCompanies(connection: androidx.sqlite.SQLiteConnection, sql: String): List<Company> =
        connection.prepare(sql).use { statement ->
            val companies = ArrayList<Company>()
            while (statement.step()) {
                val logo = getColumnIndexOrThrow(statement, "logoPath")
                companies.add(Company(statement.getText(getColumnIndexOrThrow(statement, "name")), statement.getLong(getColumnIndexOrThrow(statement, "tmdbCompagnieId")).toInt(), if (statement.isNull(logo)) null else statement.getText(logo)))
            }
            companies
        }
}
