/*
 * Sets or clears the whereivewatch column of one movies row. invoke binds the optional value and
 * the id, steps the UPDATE once, closes the statement in finally and returns Unit.
 */
package app.database2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public final class WhereToWatchUpdate implements Function1 {
    public final int movieId;
    public final Integer whereToWatch;

    public WhereToWatchUpdate(Integer whereToWatch, int movieId) {
        this.whereToWatch = whereToWatch;
        this.movieId = movieId;
    }

    @Override
    public final Object invoke(Object obj) {
        int id = this.movieId;
        SQLiteConnection connection = (SQLiteConnection) obj;
        Intrinsics.checkNotNullParameter(connection, "_connection");
        SQLiteStatement statement = connection.prepare("UPDATE movies SET whereivewatch = ? WHERE tmdbMovieId = ?");
        try {
            Integer place = this.whereToWatch;
            // Null clears the column to SQL NULL; any other value, for example 3, is stored as the
            // integer 3.
            if (place == null) {
                statement.bindNull(1);
            } else {
                statement.bindLong(1, place.intValue());
            }
            // The id goes to the second placeholder, matching the WHERE clause.
            statement.bindLong(2, id);
            statement.step();
            return Unit.INSTANCE;
        } finally {
            statement.close();
        }
    }
}
