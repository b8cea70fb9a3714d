/*
 * Sets the specialNotification flag of the tvshowseasons row matching tmdbSeasonId, using the
 * connection passed to invoke.
 */
package app.database2;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SeasonNotificationUpdate implements Function1 {
    public final boolean specialNotification;
    public final int tmdbSeasonId;

    public SeasonNotificationUpdate(int i, boolean z) {
        this.specialNotification = z;
        this.tmdbSeasonId = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        SQLiteConnection _connection = (SQLiteConnection) obj;
        String sql = "UPDATE tvshowseasons SET specialNotification = ? WHERE tmdbSeasonId = ?";
        SQLiteStatement _stmt = _connection.prepare(sql);
        try {
            // The boolean is stored as 1 or 0. A season id that matches no row changes nothing,
            // and the call still returns Unit.
            _stmt.bindLong(1, this.specialNotification ? 1L : 0L);
            _stmt.bindLong(2, this.tmdbSeasonId);
            _stmt.step();
            return Unit.INSTANCE;
        } finally {
            _stmt.close();
        }
    }
}
