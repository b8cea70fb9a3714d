/*
 * Deletes every collections_join_movies row for one movie id. invoke receives the connection,
 * binds movieId to the only placeholder, steps the DELETE once and returns Unit.
 */
package app.database2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public final class CollectionLinkDelete implements Function1 {
    public final int movieId;

    public CollectionLinkDelete(int movieId) {
        this.movieId = movieId;
    }

    @Override
    public final Object invoke(Object obj) {
        // Widened to long because bindLong takes a long; an id with no rows deletes nothing and
        // raises no error.
        long id = this.movieId;
        SQLiteConnection connection = (SQLiteConnection) obj;
        Intrinsics.checkNotNullParameter(connection, "_connection");
        SQLiteStatement statement = connection.prepare("DELETE FROM collections_join_movies WHERE tmdbMovieId = ?");
        try {
            statement.bindLong(1, id);
            statement.step();
            return Unit.INSTANCE;
        } finally {
            statement.close();
        }
    }
}
