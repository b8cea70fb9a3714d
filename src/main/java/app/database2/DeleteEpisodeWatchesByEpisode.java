/*
 * Deletes the watch records of one episode: invoked with an open SQLite connection, it removes
 * every tvshowepisodeswatch row whose tmdbEpisodeId equals the id given at construction, then
 * returns Unit.
 */
package app.database2;

import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.SQLiteConnection;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
public final class DeleteEpisodeWatchesByEpisode implements Function1 {
    public final int tmdbEpisodeId;

    public DeleteEpisodeWatchesByEpisode(int tmdbEpisodeId) {
        this.tmdbEpisodeId = tmdbEpisodeId;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            int episodeId = this.tmdbEpisodeId;
            Intrinsics.checkNotNullParameter((SQLiteConnection) obj, "_connection");
            SQLiteStatement statement = ((SQLiteConnection) obj).prepare("DELETE FROM tvshowepisodeswatch WHERE tmdbEpisodeId = ?");
            try {
                // Parameter positions are 1-based, so index 1 fills the single placeholder.
                statement.bindLong(1, episodeId);
                statement.step();
                return Unit.INSTANCE;
            } finally {
                // Closing in finally releases the statement even when binding or stepping throws.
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
