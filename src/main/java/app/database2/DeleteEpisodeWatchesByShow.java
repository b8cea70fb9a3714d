/*
 * Deletes the watch records of every episode of one show, choosing them through a subquery on
 * tvshowepisodes by tmdbTvShowId, when invoked with an open SQLite connection; it returns Unit.
 */
package app.database2;

import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.SQLiteConnection;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
public final class DeleteEpisodeWatchesByShow implements Function1 {
    public final int tmdbShowId;

    public DeleteEpisodeWatchesByShow(int tmdbShowId) {
        this.tmdbShowId = tmdbShowId;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            int showId = this.tmdbShowId;
            Intrinsics.checkNotNullParameter((SQLiteConnection) obj, "_connection");
            // The subquery reads tvshowepisodes at run time, so this must run before that show's
            // episodes are removed; otherwise it matches nothing and the watch rows stay.
            SQLiteStatement statement = ((SQLiteConnection) obj).prepare("DELETE FROM tvshowepisodeswatch WHERE tmdbEpisodeId IN (SELECT tmdbEpisodeId FROM tvshowepisodes WHERE tmdbTvShowId = ?)");
            try {
                statement.bindLong(1, showId);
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
