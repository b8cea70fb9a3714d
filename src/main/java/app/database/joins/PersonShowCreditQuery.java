/*
 * Fetches the peoples_join_tvshows row that ties one show to one person and turns it into a
 * PeopleShowJoin, or returns null when there is none. invoke prepares the query on the connection
 * it receives, binds the show id then the person id, resolves each column by name, reads no more
 * than one row, and closes the statement in all cases. Failures pass out through rethrow.
 */
package app.database.joins;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import app.data.entity.PeopleShowJoin;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PersonShowCreditQuery implements Function1 {

    public final int showId;

    public final int peopleId;

    public PersonShowCreditQuery(int showId, int peopleId) {
        this.showId = showId;
        this.peopleId = peopleId;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            PeopleShowJoin peopleShowJoin;
            int showId = this.showId;
            int peopleId = this.peopleId;
            SQLiteConnection connection = (SQLiteConnection) obj;
            Intrinsics.checkNotNullParameter(connection, "_connection");
            SQLiteStatement statement = connection.prepare("\n\t\t\tSELECT * FROM peoples_join_tvshows\n\t\t\tWHERE tmdbShowId = ?\n\t\t\tAND tmdbPeopleId = ?\n\t\t");
            try {
                // Bind order matches the placeholders: ?1 is tmdbShowId and ?2 is tmdbPeopleId.
                statement.bindLong(1, showId);
                statement.bindLong(2, peopleId);
                // Name-based lookup makes the mapping independent of the column order from SELECT
                // *; a column that is not there throws before stepping.
                int peopleIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tmdbPeopleId");
                int showIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tmdbShowId");
                int characterColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "character");
                int isCastColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isCast");
                int isCrewColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isCrew");
                int isGuestColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isGuest");
                int sortOrderColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sortOrder");
                // step returns false when nothing matches, which gives null; with several matches
                // only the first is used.
                if (statement.step()) {
                    // Both ids are read as long and narrowed to int.
                    int tmdbPeopleId = (int) statement.getLong(peopleIdColumn);
                    int tmdbShowId = (int) statement.getLong(showIdColumn);
                    // Constructor order is people id, show id, sortOrder, character, then the
                    // cast, crew and guest flags; a NULL character becomes null and any nonzero
                    // flag value, such as 1, becomes true.
                    peopleShowJoin = new PeopleShowJoin(tmdbPeopleId, tmdbShowId, (int) statement.getLong(sortOrderColumn), statement.isNull(characterColumn) ? null : statement.getText(characterColumn), ((int) statement.getLong(isCastColumn)) != 0, ((int) statement.getLong(isCrewColumn)) != 0, ((int) statement.getLong(isGuestColumn)) != 0);
                } else {
                    peopleShowJoin = null;
                }
            } finally {
                // Closing in finally releases the statement even when a read throws.
                statement.close();
            }
            return peopleShowJoin;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
