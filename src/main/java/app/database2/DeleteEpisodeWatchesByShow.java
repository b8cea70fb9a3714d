package app.database2;

/**
 * Removes the watch records of every episode that belongs to one show.
 */
public final class DeleteEpisodeWatchesByShow implements A8.l_2 {
    public final int tmdbShowId;

    public DeleteEpisodeWatchesByShow(int tmdbShowId) {
        this.tmdbShowId = tmdbShowId;
    }

    @Override
    public final Object i(Object obj) {
        try {
            int showId = this.tmdbShowId;
            B8.o_2.e("_connection", (t2.a_2) obj);
            // The subquery finds episodes through tvshowepisodes. If that show's episodes are
            // deleted first, nothing matches and the watch rows remain.
            t2.c_2 statement = ((t2.a_2) obj).F0("DELETE FROM tvshowepisodeswatch WHERE tmdbEpisodeId IN (SELECT tmdbEpisodeId FROM tvshowepisodes WHERE tmdbTvShowId = ?)");
            try {
                statement.i(1, showId);
                // Deleting zero rows is not an error.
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
