/*
 * Runs one of two unrelated operations, chosen by variant. Variant 0 takes an SQLiteConnection and
 * returns each moviematch row whose date is strictly greater than value, mapped to a
 * MovieMatchEntity. Any other variant takes a MovieDetailsViewState and returns a copy in which
 * the custom list whose id equals value has its selected flag flipped.
 */
package app.database2;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.browse.ui.ChooseCustomListViewState;
import app.data.entity.MovieMatchEntity;
import app.movies.details.MovieDetailsViewState;
import java.util.ArrayList;
import kotlin.collections.CollectionsKt;

public final class MovieMatchQuery implements Function1 {
    // 0: load movie matches newer than the value; otherwise toggle the custom list with the value as id
    public final int variant;
    /**
     * Holds the exclusive minimum date for variant 0, or the custom list id to toggle for any
     * other variant.
     */
    public final long value;

    public MovieMatchQuery(int variant, long value) {
        this.variant = variant;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        // Index for the search loop of the default branch.
        int i = 0;
        switch (this.variant) {
            case 0:
                long minDate = this.value;
                SQLiteConnection _connection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                // The comparison is strict: with value 100, a row dated 100 is skipped and one
                // dated 101 is returned.
                SQLiteStatement _stmt = _connection.prepare("SELECT * FROM moviematch WHERE date > ?");
                try {
                    _stmt.bindLong(1, minDate);
                    int _columnIndexOfMovieMatchId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "movieMatchId");
                    int _columnIndexOfTmdbMovieId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tmdbMovieId");
                    int _columnIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date");
                    int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
                    ArrayList arrayList = new ArrayList();
                    while (_stmt.step()) {
                        arrayList.add(
                                new MovieMatchEntity(
                                        _stmt.isNull(_columnIndexOfMovieMatchId)
                                                ? null
                                                : Integer.valueOf((int) _stmt.getLong(_columnIndexOfMovieMatchId)),
                                        (int) _stmt.getLong(_columnIndexOfTmdbMovieId),
                                        _stmt.getLong(_columnIndexOfDate),
                                        (int) _stmt.getLong(_columnIndexOfState)));
                    }
                    return arrayList;
                } finally {
                    _stmt.close();
                }

            default:
                MovieDetailsViewState state = (MovieDetailsViewState) obj;
                Intrinsics.checkNotNullParameter(state, "state");
                // toMutableList builds a new list, so the replacement below leaves the input
                // state's list unchanged. The cast to ArrayList depends on that returned type.
                ArrayList customLists = (ArrayList) CollectionsKt.toMutableList(state.getCustomLists());
                int size = customLists.size();
                Object found;
                // Linear search for the first entry whose id equals value, with found left null if
                // none match. For ids [3, 7] and value 7, index 0 fails, index 1 matches, and the
                // loop stops.
                while (true) {
                    if (i >= size) {
                        found = null;
                        break;
                    }
                    found = customLists.get(i);
                    i++;
                    if (((ChooseCustomListViewState) found).getCustomListState().getId() == this.value) {
                        break;
                    }
                }
                ChooseCustomListViewState customListViewState = (ChooseCustomListViewState) found;
                if (customListViewState != null) {
                    // The entry is replaced at its own position, so order is kept. A new
                    // ChooseCustomListViewState carries the inverted flag, for example selected
                    // false becomes true.
                    int indexOf = customLists.indexOf(customListViewState);
                    customLists.set(
                            indexOf,
                            new ChooseCustomListViewState(
                                    customListViewState.getCustomListState(), !customListViewState.isSelected()));
                }
                // Every field except the custom lists is passed through unchanged. When no id
                // matched, a new state is still returned, holding an unaltered copy of the list.
                return state.copy(state.getHeader(), state.getInfo(), state.getWithProviders(), state.getProviders(), state.getWithYourReview(), state.getYourReview(), state.getWithCredits(), state.getCredits(), state.getWithLists(), state.getLists(), state.getWithRecommandations(), state.getRecommandations(), state.getWithSocialMedia(), state.getSocialMedia(), state.getWithGallery(), state.getGallery(), customLists, state.isAnnivarsary(), state.getUpdater(), state.getDiagnostic(), state.getDialogHasDisapear());
        }
    }
}
