/*
 * Executes a caller-supplied SQL statement on the connection passed to invoke, with an id and a
 * list of ids as positional parameters. It is stepped once and closed, Unit is returned, and
 * failures are rethrown unchanged.
 */
package app.database.joins;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

public final class ArrayIdsTouch implements Function1 {

    public final String sql;

    public final int id;

    public final ArrayList ids;

    public ArrayIdsTouch(int id, String sql, ArrayList ids) {
        this.sql = sql;
        this.id = id;
        this.ids = ids;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            int id = this.id;
            ArrayList ids = this.ids;
            SQLiteConnection connection = (SQLiteConnection) obj;
            Intrinsics.checkNotNullParameter(connection, "_connection");
            SQLiteStatement statement = connection.prepare(this.sql);
            try {
                // id always fills index 1 and list elements follow in order: id 9 with ids [14,
                // 15] binds ?1=9, ?2=14, ?3=15, while an empty list binds only ?1.
                statement.bindLong(1, id);
                int index = 2;
                Iterator it = ids.iterator();
                while (it.hasNext()) {
                    // A non-Number element throws on the cast; others are narrowed to int.
                    statement.bindLong(index, ((Number) it.next()).intValue());
                    index++;
                }
                statement.step();
            } finally {
                // finally releases the statement even if step throws.
                statement.close();
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
