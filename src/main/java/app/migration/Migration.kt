/*
 * Base for a database step from startVersion to endVersion; subclasses must override migrate,
 * because the default throws NotImplementedError.
 */
package app.migration

import androidx.sqlite.db.SupportSQLiteDatabase

public abstract class Migration(public val startVersion: Int, public val endVersion: Int) {
    public open fun migrate(db: SupportSQLiteDatabase): Unit = throw NotImplementedError("Migration functionality with a SupportSQLiteDatabase (without a provided SQLiteDriver) requires overriding the migrate(SupportSQLiteDatabase) function.")
}
