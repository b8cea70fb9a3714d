/*
 * Binds one Company into an INSERT OR IGNORE on compagnies, so a row that breaks a uniqueness
 * constraint is skipped rather than overwriting the stored one.
 */
package app.database2

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import app.data.entity.Company

class CompanyInsertAdapter : EntityInsertAdapter<Company>() {
    override fun bind(statement: SQLiteStatement, entity: Company) {
        // Bind concrete objects to the prepared statement
        statement.bindLong(1, entity.tmdbCompagnieId.toLong())
        statement.bindText(2, entity.name)
        val logoPath = entity.logoPath
        // logoPath is the only nullable column; the early return binds SQL NULL and keeps bindText
        // from receiving null.
        if (logoPath == null) {
            statement.bindNull(3)
            return
        }
        statement.bindText(3, logoPath)
    }

    override fun createQuery(): String =
        "INSERT OR IGNORE INTO `compagnies` (`tmdbCompagnieId`,`name`,`logoPath`) VALUES (?,?,?)"
}
