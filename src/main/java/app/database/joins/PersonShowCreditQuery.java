package app.database.joins;

import B8.o_2;
import Z0.j;
import entities.PeopleShowJoin;
import t2.a_2;
import t2.c_2;

/**
 * Looks up the credit joining one show and one person, and returns null when no row matches.
 */
public final class PersonShowCreditQuery implements A8.l_2 {

    public final int showId;

    public final int peopleId;

    public PersonShowCreditQuery(int showId, int peopleId) {
        this.showId = showId;
        this.peopleId = peopleId;
    }

    @Override
    public final Object i(Object obj) {
        try {
            PeopleShowJoin peopleShowJoin;
            int showId = this.showId;
            int peopleId = this.peopleId;
            a_2 connection = (a_2) obj;
            o_2.e("_connection", connection);
            c_2 statement = connection.F0("\n\t\t\tSELECT * FROM peoples_join_tvshows\n\t\t\tWHERE tmdbShowId = ?\n\t\t\tAND tmdbPeopleId = ?\n\t\t");
            try {
                // Positions follow the WHERE clause: 1 is showId, 2 is peopleId.
                statement.i(1, showId);
                statement.i(2, peopleId);
                // Columns are found by name, so their order in SELECT * does not matter.
                int peopleIdColumn = j.h(statement, "tmdbPeopleId");
                int showIdColumn = j.h(statement, "tmdbShowId");
                int characterColumn = j.h(statement, "character");
                int isCastColumn = j.h(statement, "isCast");
                int isCrewColumn = j.h(statement, "isCrew");
                int isGuestColumn = j.h(statement, "isGuest");
                int sortOrderColumn = j.h(statement, "sortOrder");
                // There is no loop here, so at most one row is mapped.
                if (statement.v0()) {
                    int tmdbPeopleId = (int) statement.U(peopleIdColumn);
                    int tmdbShowId = (int) statement.U(showIdColumn);
                    // The constructor takes person, show, sortOrder, character, then the three
                    // flags; any nonzero flag counts as true.
                    peopleShowJoin = new PeopleShowJoin(tmdbPeopleId, tmdbShowId, (int) statement.U(sortOrderColumn), statement.l0(characterColumn) ? null : statement.r(characterColumn), ((int) statement.U(isCastColumn)) != 0, ((int) statement.U(isCrewColumn)) != 0, ((int) statement.U(isGuestColumn)) != 0);
                } else {
                    peopleShowJoin = null;
                }
            } finally {
                statement.close();
            }
            return peopleShowJoin;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
