/*
 * Deletes every collections_join_movies row whose tmdbMovieId equals the movie id given at
 * construction, on the connection passed to invoke. The statement runs with one step, is closed
 * whatever happens, and the call returns Unit.
 */
package app.database.joins;

import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.SQLiteConnection;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteCollectionMoviesStatement implements Function1 {

    public final int movieId;

    public DeleteCollectionMoviesStatement(int movieId) {
        this.movieId = movieId;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            int movieId = this.movieId;
            SQLiteConnection connection = (SQLiteConnection) obj;
            Intrinsics.checkNotNullParameter(connection, "_connection");
            SQLiteStatement statement = connection.prepare("DELETE FROM collections_join_movies WHERE tmdbMovieId = ?");
            try {
                // If no row has this movie id, step still completes and nothing is removed.
                statement.bindLong(1, movieId);
                statement.step();
            } finally {
                // Closing in finally releases the statement even when step throws.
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
