package app.database2;

/**
 * Stores where a show was watched. A null value leaves the column empty.
 */
public final class SetTvShowWhereToWatch implements A8.l_2 {
    public final Integer whereIWatch;
    public final int tmdbShowId;

    public SetTvShowWhereToWatch(Integer whereIWatch, int tmdbShowId) {
        this.whereIWatch = whereIWatch;
        this.tmdbShowId = tmdbShowId;
    }

    @Override
    public final Object i(Object obj) {
        try {
            int showId = this.tmdbShowId;
            B8.o_2.e("_connection", (t2.a_2) obj);
            // Placeholder 1 is the new value and placeholder 2 is the show id.
            t2.c_2 statement = ((t2.a_2) obj).F0("UPDATE tvshows SET whereivewatch = ? WHERE tmdbShowId = ?");
            try {
                Integer num = this.whereIWatch;
                // Null takes its own branch because intValue() on a null Integer would throw a
                // NullPointerException.
                if (num == null) {
                    statement.c(1);
                } else {
                    statement.i(1, num.intValue());
                }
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
