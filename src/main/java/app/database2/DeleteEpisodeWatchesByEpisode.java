package app.database2;

/**
 * Removes every watch record of a single episode, identified by tmdbEpisodeId.
 */
public final class DeleteEpisodeWatchesByEpisode implements A8.l_2 {
    public final int tmdbEpisodeId;

    public DeleteEpisodeWatchesByEpisode(int tmdbEpisodeId) {
        this.tmdbEpisodeId = tmdbEpisodeId;
    }

    @Override
    public final Object i(Object obj) {
        try {
            int episodeId = this.tmdbEpisodeId;
            B8.o_2.e("_connection", (t2.a_2) obj);
            // Removes all rows for this episode, not just one.
            t2.c_2 statement = ((t2.a_2) obj).F0("DELETE FROM tvshowepisodeswatch WHERE tmdbEpisodeId = ?");
            try {
                statement.i(1, episodeId);
                // An episode with no watch records leaves the table unchanged and raises no error.
                statement.v0();
                return m8.w_2.a;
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
