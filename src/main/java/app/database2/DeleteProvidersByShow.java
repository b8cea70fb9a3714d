/*
 * Deletes every providers_join_tvshows row for the show id fixed at construction, using the SQLite
 * connection it is invoked with, and returns Unit; nothing else is touched.
 */
package app.database2;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteProvidersByShow implements Function1 {
    public final int tmdbShowId;

    public DeleteProvidersByShow(int tmdbShowId) {
        this.tmdbShowId = tmdbShowId;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            int showId = this.tmdbShowId;
            Intrinsics.checkNotNullParameter((SQLiteConnection) obj, "_connection");
            SQLiteStatement statement = ((SQLiteConnection) obj).prepare("DELETE FROM providers_join_tvshows WHERE tmdbShowId = ?");
            try {
                statement.bindLong(1, showId);
                statement.step();
                return Unit.INSTANCE;
            } finally {
                statement.close();
            }
        } catch (Throwable thrown) {
            // The throwable is rethrown as the same object, so callers see the original exception
            // type rather than a wrapper.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is checked and the original throwable
        // is thrown; the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
