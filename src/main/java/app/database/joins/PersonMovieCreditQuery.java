/*
 * Looks up the peoples_join_movies row that links one movie to one person and maps it to a
 * MovieCastEntity, or yields null when no row matches. invoke prepares the query on the given
 * connection, binds the movie id then the person id, resolves each column index by name, reads at
 * most one row, and closes the statement before returning. Errors are rethrown unchanged.
 */
package app.database.joins;

import androidx.room.util.SQLiteStatementUtil;
import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.SQLiteConnection;
import kotlin.jvm.internal.Intrinsics;
import app.data.entity.MovieCastEntity;

public final class PersonMovieCreditQuery implements Function1 {

    public final int movieId;

    public final int peopleId;

    public PersonMovieCreditQuery(int movieId, int peopleId) {
        this.movieId = movieId;
        this.peopleId = peopleId;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            MovieCastEntity movieCastEntity;
            int movieId = this.movieId;
            int peopleId = this.peopleId;
            SQLiteConnection connection = (SQLiteConnection) obj;
            Intrinsics.checkNotNullParameter(connection, "_connection");
            SQLiteStatement statement = connection.prepare("\n\t\t\tSELECT * FROM peoples_join_movies\n\t\t\tWHERE tmdbMovieId = ?\n\t\t\tAND tmdbPeopleId = ?\n\t\t");
            try {
                // Bind order follows the placeholders: ?1 is tmdbMovieId and ?2 is tmdbPeopleId.
                statement.bindLong(1, movieId);
                statement.bindLong(2, peopleId);
                // Looking columns up by name keeps the mapping independent of the column order
                // that SELECT * returns; an absent column throws before any row is read.
                int peopleIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tmdbPeopleId");
                int movieIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tmdbMovieId");
                int isCastColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isCast");
                int isCrewColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isCrew");
                int isGuestColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isGuest");
                int characterColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "character");
                int sortOrderColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sortOrder");
                // Only the first row is read; if several rows match the pair, the rest are
                // ignored.
                if (statement.step()) {
                    // The ids are read as long and narrowed to int.
                    int tmdbPeopleId = (int) statement.getLong(peopleIdColumn);
                    int tmdbMovieId = (int) statement.getLong(movieIdColumn);
                    // Arguments go as people id, movie id, sortOrder, character, then the cast,
                    // crew and guest flags; a NULL character stays null, and each flag is true for
                    // any nonzero stored value, so 1 gives true and 0 gives false.
                    movieCastEntity = new MovieCastEntity(tmdbPeopleId, tmdbMovieId, (int) statement.getLong(sortOrderColumn), statement.isNull(characterColumn) ? null : statement.getText(characterColumn), (((int) statement.getLong(isCastColumn)) != 0 ? 1 : 0) != 0, (((int) statement.getLong(isCrewColumn)) != 0 ? 1 : 0) != 0, (((int) statement.getLong(isGuestColumn)) != 0 ? 1 : 0) != 0);
                } else {
                    movieCastEntity = null;
                }
            } finally {
                // The statement is closed before the entity or null is returned, even when reading
                // fails.
                statement.close();
            }
            return movieCastEntity;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
