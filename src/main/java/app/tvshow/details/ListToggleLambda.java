/*
 * Works on one custom list id captured at construction. Id 0 returns a view state with that list's
 * selection flipped. Any other id deletes that list's rows through a given SQLiteConnection.
 * Neither branch keeps state between calls, so toggling twice with the same instance restores the
 * original selection.
 */
package app.tvshow.details;

import java.util.ArrayList;
import java.util.Iterator;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import app.browse.ui.ChooseCustomListViewState;
import app.browse.ui.ListElementsState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ListToggleLambda implements Function1 {
    public final int id;
    /**
     * In the toggle branch it is compared with customListState.id, and in the delete branch it is
     * bound as the only SQL parameter.
     */
    public final long customListId;

    public ListToggleLambda(int action, long param) {
        this.id = action;
        this.customListId = param;
    }

    @Override
    public final Object invoke(Object a) {
        switch (this.id) {
            case 0: {
                // Toggles the selection of the custom list whose id matches customListId.
                TvShowDetailsViewState state = (TvShowDetailsViewState) a;
                B8.o_2.e("state", state);
                ArrayList<ChooseCustomListViewState> updated = n8.t_2.i0(state.customLists);
                Iterator<ChooseCustomListViewState> iterator = updated.iterator();
                ChooseCustomListViewState old;
                // Linear search for the first entry with the captured id. When none matches, old
                // ends as null and the list is left as is.
                while (true) {
                    if (!iterator.hasNext()) {
                        old = null;
                        break;
                    }
                    old = iterator.next();
                    if (old.customListState.id == this.customListId) {
                        break;
                    }
                }
                if (old != null) {
                    // indexOf returns the first element equal to old, which is the matched entry
                    // itself or an equal entry before it.
                    int pos = updated.indexOf(old);
                    boolean currentSelection = old.isSelected;
                    ListElementsState entity = old.customListState;
                    // Only the flag is inverted, true to false or false to true, and the same list
                    // entity is kept.
                    boolean selected = !currentSelection;
                    ChooseCustomListViewState newObject = new ChooseCustomListViewState(entity, selected);
                    updated.set(pos, newObject);
                }
                // Only the customLists part is supplied to copy. If no entry matched, updated
                // holds the same entries as before.
                return TvShowDetailsViewState.copy(state, null, null, updated, null, 66846719);
            }
            default: {
                // Deletes every row from the customlist table where customListId matches
                // the captured custom list id.
                SQLiteConnection _connection = (SQLiteConnection) a;
                B8.o_2.e("_connection", _connection);
                // The id is bound as a parameter. An id with no rows deletes nothing and returns
                // normally.
                String _sql = "DELETE FROM customlist WHERE customListId = ?";
                SQLiteStatement _stmt = _connection.prepare(_sql);
                try {
                    long _tmp = this.customListId;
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
