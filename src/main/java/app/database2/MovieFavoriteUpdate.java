/*
 * Sets the favorite flag of one movies row. invoke binds the flag and the id, steps the UPDATE
 * once and returns Unit, closing the statement whatever happens.
 */
package app.database2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public final class MovieFavoriteUpdate implements Function1 {
    public final boolean favorite;
    public final int movieId;

    public MovieFavoriteUpdate(int movieId, boolean favorite) {
        this.favorite = favorite;
        this.movieId = movieId;
    }

    @Override
    public final Object invoke(Object obj) {
        // Stored as an integer, so true becomes 1 and false becomes 0.
        long favoriteValue = this.favorite ? 1L : 0L;
        int id = this.movieId;
        SQLiteConnection connection = (SQLiteConnection) obj;
        Intrinsics.checkNotNullParameter(connection, "_connection");
        SQLiteStatement statement = connection.prepare("UPDATE movies SET favorite = ? WHERE tmdbMovieId = ?");
        try {
            statement.bindLong(1, favoriteValue);
            statement.bindLong(2, id);
            // An id with no matching row updates nothing and raises no error.
            statement.step();
            return Unit.INSTANCE;
        } finally {
            statement.close();
        }
    }
}
