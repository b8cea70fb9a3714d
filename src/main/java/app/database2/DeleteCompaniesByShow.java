package app.database2;

/**
 * Removes every company link of one show. Only rows in the join table are deleted.
 */
public final class DeleteCompaniesByShow implements A8.l_2 {
    public final int tmdbShowId;

    public DeleteCompaniesByShow(int tmdbShowId) {
        this.tmdbShowId = tmdbShowId;
    }

    @Override
    public final Object i(Object obj) {
        try {
            int showId = this.tmdbShowId;
            B8.o_2.e("_connection", (t2.a_2) obj);
            // The table name is spelled compagnies_join_tvshows, and the SQL must keep that
            // spelling.
            t2.c_2 statement = ((t2.a_2) obj).F0("DELETE FROM compagnies_join_tvshows WHERE tmdbShowId = ?");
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
