/*
 * Writes keywords to the keywords table. insertKeywords passes this DAO and the list to
 * SaveItemsTransaction inside one suspending write transaction.
 */
package app.database2

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import app.data.entity.ShowVideoEntity

/** Room-backed KeywordDao; a keyword already stored is left as it is. */
class KeywordDaoImpl(private val database: RoomDatabase) : KeywordDao {
    @JvmField
    val keywordInsertAdapter = object : EntityInsertAdapter<ShowVideoEntity>() {
        // Unlike the REPLACE used for genres and collections, IGNORE keeps the first stored name
        // for a keywordId.
        override fun createQuery(): String = "INSERT OR IGNORE INTO `keywords` (`keywordId`,`name`) VALUES (?,?)"

        override fun bind(statement: SQLiteStatement, entity: ShowVideoEntity) {
            statement.bindLong(1, entity.keywordId.toLong())
            statement.bindText(2, entity.name)
        }
    }

    override suspend fun insertKeywords(keywords: ArrayList<ShowVideoEntity>) {
        // The transaction flag means an exception thrown inside SaveItemsTransaction rolls back
        // the whole batch.
        performSuspending(database, false, true, SaveItemsTransaction(this, keywords))
    }
}
