/*
 * Deletes every moviewatch row whose movieId equals the stored id, using the connection passed to
 * invoke, and returns Unit. The statement is closed in finally, and when no row matches, nothing
 * is deleted and no error is raised.
 */
package app.database2;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MovieWatchDeleter implements Function1 {

    public final int movieId;

    public MovieWatchDeleter(int i) {
        this.movieId = i;
    }

    @Override
    public final Object invoke(Object obj) {
        SQLiteConnection _connection = (SQLiteConnection)obj;
        Intrinsics.checkNotNullParameter(_connection, "_connection");

        SQLiteStatement _stmt = _connection.prepare("DELETE FROM moviewatch WHERE movieId = ?");

        try {
            int _argIndex = 1;
            // Statement parameters are 1-based, so index 1 binds the only placeholder; the int id
            // is widened to long.
            _stmt.bindLong(_argIndex, (long) this.movieId);
            _stmt.step();
        } finally {
            _stmt.close();

        }
        return Unit.INSTANCE;
    }
}
