package app.database.joins;

import B8.o_2;
import Z0.j;
import entities.MovieCastEntity;
import t2.a_2;
import t2.c_2;

/**
 * Looks up the credit joining one movie and one person, and returns null when no row matches.
 */
public final class PersonMovieCreditQuery implements A8.l_2 {

    public final int movieId;

    public final int peopleId;

    public PersonMovieCreditQuery(int movieId, int peopleId) {
        this.movieId = movieId;
        this.peopleId = peopleId;
    }

    @Override
    public final Object i(Object obj) {
        try {
            MovieCastEntity movieCastEntity;
            int movieId = this.movieId;
            int peopleId = this.peopleId;
            a_2 connection = (a_2) obj;
            o_2.e("_connection", connection);
            c_2 statement = connection.F0("\n\t\t\tSELECT * FROM peoples_join_movies\n\t\t\tWHERE tmdbMovieId = ?\n\t\t\tAND tmdbPeopleId = ?\n\t\t");
            try {
                // Positions follow the WHERE clause: 1 is movieId, 2 is peopleId.
                statement.i(1, movieId);
                statement.i(2, peopleId);
                // Columns are found by name, so their order in SELECT * does not matter.
                int peopleIdColumn = j.h(statement, "tmdbPeopleId");
                int movieIdColumn = j.h(statement, "tmdbMovieId");
                int isCastColumn = j.h(statement, "isCast");
                int isCrewColumn = j.h(statement, "isCrew");
                int isGuestColumn = j.h(statement, "isGuest");
                int characterColumn = j.h(statement, "character");
                int sortOrderColumn = j.h(statement, "sortOrder");
                // There is no loop here, so at most one row is mapped.
                if (statement.v0()) {
                    int tmdbPeopleId = (int) statement.U(peopleIdColumn);
                    int tmdbMovieId = (int) statement.U(movieIdColumn);
                    // The constructor takes person, movie, sortOrder, character, then the three
                    // flags; any nonzero flag counts as true, and the extra 1/0 step keeps that
                    // result.
                    movieCastEntity = new MovieCastEntity(tmdbPeopleId, tmdbMovieId, (int) statement.U(sortOrderColumn), statement.l0(characterColumn) ? null : statement.r(characterColumn), (((int) statement.U(isCastColumn)) != 0 ? 1 : 0) != 0, (((int) statement.U(isCrewColumn)) != 0 ? 1 : 0) != 0, (((int) statement.U(isGuestColumn)) != 0 ? 1 : 0) != 0);
                } else {
                    movieCastEntity = null;
                }
            } finally {
                statement.close();
            }
            return movieCastEntity;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
