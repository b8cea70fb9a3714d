package app.database2;

/**
 * Sets or clears the favorite flag of one show, identified by tmdbShowId.
 */
public final class SetTvShowFavorite implements A8.l_2 {
    public final boolean favorite;
    public final int tmdbShowId;

    public SetTvShowFavorite(int tmdbShowId, boolean favorite) {
        this.favorite = favorite;
        this.tmdbShowId = tmdbShowId;
    }

    @Override
    public final Object i(Object obj) {
        try {
            boolean isFavorite = this.favorite;
            int showId = this.tmdbShowId;
            B8.o_2.e("_connection", (t2.a_2) obj);
            // Placeholder 1 is the flag and placeholder 2 is the show id. The binding order below
            // must follow this.
            t2.c_2 statement = ((t2.a_2) obj).F0("UPDATE tvshows SET favorite = ? WHERE tmdbShowId = ?");
            try {
                // Stored as 1 or 0, which the readers turn back into a boolean through their
                // nonzero test.
                statement.i(1, isFavorite ? 1L : 0L);
                statement.i(2, showId);
                // When no show has this id, no row changes and no error is raised here.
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
