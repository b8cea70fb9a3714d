/*
 * Sets or clears the favorite flag of one stored show: invoked with an open SQLite connection, it
 * runs an UPDATE on tvshows for the show id and returns Unit.
 */
package app.database2;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SetTvShowFavorite implements Function1 {
    public final boolean favorite;
    public final int tmdbShowId;

    /**
     * Takes the show id first and the flag second.
     */
    public SetTvShowFavorite(int tmdbShowId, boolean favorite) {
        this.favorite = favorite;
        this.tmdbShowId = tmdbShowId;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            boolean isFavorite = this.favorite;
            int showId = this.tmdbShowId;
            Intrinsics.checkNotNullParameter((SQLiteConnection) obj, "_connection");
            SQLiteStatement statement = ((SQLiteConnection) obj).prepare("UPDATE tvshows SET favorite = ? WHERE tmdbShowId = ?");
            try {
                // The flag is written as 1 or 0, matching the reads that treat any nonzero
                // favorite as true.
                statement.bindLong(1, isFavorite ? 1L : 0L);
                statement.bindLong(2, showId);
                // An unknown show id updates no row and raises no error.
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
