/*
 * Writes the whereivewatch value of one stored show through an UPDATE on tvshows, run on the
 * SQLite connection passed to invoke; a null value clears the column.
 */
package app.database2;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SetTvShowWhereToWatch implements Function1 {
    public final Integer whereIWatch;
    public final int tmdbShowId;

    /**
     * Unlike SetTvShowFavorite, the value comes before the show id here.
     */
    public SetTvShowWhereToWatch(Integer whereIWatch, int tmdbShowId) {
        this.whereIWatch = whereIWatch;
        this.tmdbShowId = tmdbShowId;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            int showId = this.tmdbShowId;
            Intrinsics.checkNotNullParameter((SQLiteConnection) obj, "_connection");
            SQLiteStatement statement = ((SQLiteConnection) obj).prepare("UPDATE tvshows SET whereivewatch = ? WHERE tmdbShowId = ?");
            try {
                Integer num = this.whereIWatch;
                // A null Integer is bound as SQL NULL, which the show reads turn back into a null
                // whereIveWatch; unboxing it instead would throw.
                if (num == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, num.intValue());
                }
                // Position 2 is the WHERE placeholder; a show id with no row leaves the table
                // unchanged.
                statement.bindLong(2, showId);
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
