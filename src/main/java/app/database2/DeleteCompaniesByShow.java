/*
 * Removes the company links of one show: invoked with an open SQLite connection, it deletes each
 * compagnies_join_tvshows row whose tmdbShowId equals the id fixed at construction and returns
 * Unit. Errors are rethrown unchanged.
 */
package app.database2;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteCompaniesByShow implements Function1 {
    public final int tmdbShowId;

    public DeleteCompaniesByShow(int tmdbShowId) {
        this.tmdbShowId = tmdbShowId;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            int showId = this.tmdbShowId;
            Intrinsics.checkNotNullParameter((SQLiteConnection) obj, "_connection");
            SQLiteStatement statement = ((SQLiteConnection) obj).prepare("DELETE FROM compagnies_join_tvshows WHERE tmdbShowId = ?");
            try {
                statement.bindLong(1, showId);
                // One step runs the DELETE to completion; matching no rows is not an error, and
                // the returned flag is ignored.
                statement.step();
                return Unit.INSTANCE;
            } finally {
                statement.close();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
