/*
 * Works on one person id. Id 0 returns a view state whose cast and crew entries with that tmdbId
 * are marked downloading. Any other id deletes that person's rows from mediapeople. The
 * constructor takes the person id first and the branch selector second.
 */
package app.tvshow.details;

import java.util.ArrayList;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import app.browse.ui.CreditState;
import app.browse.ui.CategoryCreditsViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateUpdateLambda implements Function1 {
    public final int id;
    /**
     * In the state branch it is compared with each credit's tmdbId, and in the delete branch it is
     * bound as the SQL parameter.
     */
    public final int targetId;

    public StateUpdateLambda(int targetId, int optionKind) {
        // Parameter order matters: StateUpdateLambda(42, 0) targets person 42 and takes the state
        // branch.
        this.id = optionKind;
        this.targetId = targetId;
    }

    @Override
    public final Object invoke(Object a) {
        switch (this.id) {
            case 0: {
                // Returns an updated copy of the state where every cast and crew credit
                // whose tmdbId matches targetId is marked as downloading, and all other
                // fields are preserved unchanged.
                TvShowDetailsViewState state = (TvShowDetailsViewState) a;
                B8.o_2.e("state", state);
                CategoryCreditsViewState credits = state.credits;
                // Cast and crew are scanned separately, so a person listed in both is marked in
                // both. For example, tmdbId 42 as actor and director gives two marked entries.
                ArrayList cast = new ArrayList(n8.o_2.A(credits.listCast, 10));
                for (CreditState item1 : credits.listCast) {
                    if (item1.tmdbId == this.targetId) {
                        item1 = CreditState.markDownloading(item1);
                    }
                    cast.add(item1);
                }
                ArrayList crew = new ArrayList(n8.o_2.A(credits.listCrew, 10));
                for (CreditState item : credits.listCrew) {
                    if (item.tmdbId == this.targetId) {
                        item = CreditState.markDownloading(item);
                    }
                    crew.add(item);
                }
                // withCastAndCrew pairs the existing credits with the two new lists, and only that
                // credits part is supplied to copy.
                TvShowDetailsViewState markPersonListDownloading = TvShowDetailsViewState.copy(state,
                        CategoryCreditsViewState.withCastAndCrew(credits, cast, crew), null, null, null, 67108735);
                return markPersonListDownloading;
            }
            default: {
                // Deletes every row from the mediapeople table where tmdbPeopleId
                // equals the captured targetId.
                SQLiteConnection _connection = (SQLiteConnection) a;
                B8.o_2.e("_connection", _connection);
                // Every row with the matching tmdbPeopleId is removed, and an id with no rows
                // deletes nothing.
                String _sql = "DELETE FROM mediapeople WHERE tmdbPeopleId = ?";
                SQLiteStatement _stmt = _connection.prepare(_sql);
                try {
                    long _tmp = this.targetId;
                    _stmt.bindLong(1, _tmp);
                    // A single step runs the DELETE, and the finally block closes the statement
                    // even if binding or stepping throws.
                    _stmt.step();
                } finally {
                    _stmt.close();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
