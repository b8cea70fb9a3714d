/*
 * Stores and reads rows of the collections table through Room's statement API. insertCollections
 * hands this DAO and the list to CollectionBatchWriter inside one suspending write transaction.
 * getCollection reads a single row by id on a read-only connection and maps its columns by name
 * into a Country.
 */
package app.database2

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import app.data.entity.Country
import app.database.joins.CollectionBatchWriter

/** Room-backed CollectionDao; a collection fetched again replaces the stored row. */
class CollectionDaoImpl(private val database: RoomDatabase) : CollectionDao {
    @JvmField
    val insertAdapter = object : EntityInsertAdapter<Country>() {
        // With REPLACE, inserting an id that is already stored deletes the old row first, so every
        // field of the new Country wins, including its nulls.
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `collections` (`tmdbCollectionId`,`name`,`description`,`posterUrl`,`backdropUrl`) VALUES (?,?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: Country) {
            statement.bindLong(1, entity.tmdbCollectionId.toLong())
            statement.bindText(2, entity.name)
            // Each nullable text column gets bindNull when it is absent; name is non-null and is
            // bound directly.
            if (entity.description == null) statement.bindNull(3) else statement.bindText(3, entity.description)
            if (entity.posterUrl == null) statement.bindNull(4) else statement.bindText(4, entity.posterUrl)
            if (entity.backdropUrl == null) statement.bindNull(5) else statement.bindText(5, entity.backdropUrl)
        }
    }

    override suspend fun insertCollections(collections: ArrayList<Country>) {
        // The writer receives this DAO along with the list. Because the transaction flag is set,
        // an exception inside it rolls back all rows.
        performSuspending(database, false, true, CollectionBatchWriter(this, collections))
    }

    /**
     * Runs read-only and outside a transaction. It returns null when no row has the id.
     */
    override fun getCollection(tmdbCollectionId: Int): Country? = performBlocking(database, true, false) { connection ->
        connection.prepare("SELECT * FROM collections WHERE tmdbCollectionId = ?").use { statement ->
            statement.bindLong(1, tmdbCollectionId.toLong())
            if (!statement.step()) return@use null
            // Columns are looked up by name, so the column order of SELECT * does not matter.
            // getColumnIndexOrThrow throws if a column is missing, and each nullable column is
            // checked with isNull before getText.
            Country(
                tmdbCollectionId = statement.getLong(getColumnIndexOrThrow(statement, "tmdbCollectionId")).toInt(),
                name = statement.getText(getColumnIndexOrThrow(statement, "name")),
                description = getColumnIndexOrThrow(statement, "description").let { if (statement.isNull(it)) null else statement.getText(it) },
                posterUrl = getColumnIndexOrThrow(statement, "posterUrl").let { if (statement.isNull(it)) null else statement.getText(it) },
                backdropUrl = getColumnIndexOrThrow(statement, "backdropUrl").let { if (statement.isNull(it)) null else statement.getText(it) },
            )
        }
    }
}
