/*
 * Binds one OneDayOneMovieEntity into an INSERT OR REPLACE on onedayonemovie, so a row that
 * conflicts on a constraint is replaced by the new one instead of kept.
 */
package app.database2

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import app.data.entity.OneDayOneMovieEntity

class OneDayMovieInsertAdapter : EntityInsertAdapter<OneDayOneMovieEntity>() {
    override fun bind(statement: SQLiteStatement, entity: OneDayOneMovieEntity) {
        // Bind concrete objects to the prepared statement
        val oneDayMovieId = entity.oneDayMovieId
        // A null id is bound as SQL NULL rather than left out, so all three parameters are always
        // bound.
        if (oneDayMovieId == null) {
            statement.bindNull(1)
        } else {
            statement.bindLong(1, oneDayMovieId.toLong())
        }
        statement.bindLong(2, entity.tmdbMovieId.toLong())
        // Numeric fields are widened with toLong because bindLong takes a Long.
        statement.bindLong(3, entity.dateOneMovie.toLong())
    }

    override fun createQuery(): String =
        "INSERT OR REPLACE INTO `onedayonemovie` (`oneDayMovieId`,`tmdbMovieId`,`dateOneMovie`) VALUES (?,?,?)"
}
