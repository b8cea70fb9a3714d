package app.database.joins;

import B8.o_2;
import m8.w_2;
import t2.a_2;
import t2.c_2;

/**
 * Removes the movie from every collection at once, since the WHERE clause names only tmdbMovieId;
 * no match changes nothing.
 */
public final class DeleteCollectionMoviesStatement implements A8.l_2 {

    public final int movieId;

    public DeleteCollectionMoviesStatement(int movieId) {
        this.movieId = movieId;
    }

    @Override
    public final Object i(Object obj) {
        try {
            int movieId = this.movieId;
            a_2 connection = (a_2) obj;
            o_2.e("_connection", connection);
            c_2 statement = connection.F0("DELETE FROM collections_join_movies WHERE tmdbMovieId = ?");
            try {
                statement.i(1, movieId);
                statement.v0();
            } finally {
                // Closed even when execution throws.
                statement.close();
            }
            return w_2.a;
        } catch (Throwable thrown) {
            // Failures keep their original type and are not wrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
