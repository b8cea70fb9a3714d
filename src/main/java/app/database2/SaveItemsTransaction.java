/*
 * Inserts a list of keywords through the DAO's keyword insert adapter on the given
 * SQLiteConnection, returning Unit.
 */
package app.database2;

import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteConnection;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

public final class SaveItemsTransaction implements Function1 {
    public final KeywordDaoImpl dao;
    public final ArrayList keywords;

    public SaveItemsTransaction(KeywordDaoImpl dao, ArrayList keywords) {
        this.dao = dao;
        this.keywords = keywords;
    }

    @Override
    public final Object invoke(Object obj) {
        KeywordDaoImpl dao = this.dao;
        ArrayList keywords = this.keywords;
        SQLiteConnection _connection = (SQLiteConnection) obj;
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        // The whole list goes to the adapter in one call on the same connection.
        dao.keywordInsertAdapter.insert(_connection, keywords);
        return Unit.INSTANCE;
    }
}
