package app.database2;

import A8.l_2;
import B8.o_2;
import Z0.j;
import app.browse.ui.ChooseCustomListViewState;
import app.data.entity.MovieMatchEntity;
import app.movies.details.MovieDetailsViewState;
import java.util.ArrayList;
import app.collections.t_2;
import t2.a_2;
import t2.c_2;

/**
 * What obj must be depends on variant. It is a connection for 0 and a MovieDetailsViewState for
 * any other value.
 */
public final class MovieMatchQuery implements l_2 {
    // 0: load movie matches newer than the value; otherwise toggle the custom list with the value as id
    public final int variant;
    public final long value;

    public MovieMatchQuery(int variant, long value) {
        this.variant = variant;
        this.value = value;
    }

    @Override
    public final Object i(Object obj) {
        int i = 0;
        switch (this.variant) {
            case 0:
                long minDate = this.value;
                a_2 _connection = (a_2) obj;
                o_2.e("_connection", _connection);
                // The comparison is strict, so a match dated exactly at value is left out.
                c_2 _stmt = _connection.F0("SELECT * FROM moviematch WHERE date > ?");
                try {
                    _stmt.i(1, minDate);
                    int _columnIndexOfMovieMatchId = j.h(_stmt, "movieMatchId");
                    int _columnIndexOfTmdbMovieId = j.h(_stmt, "tmdbMovieId");
                    int _columnIndexOfDate = j.h(_stmt, "date");
                    int _columnIndexOfState = j.h(_stmt, "state");
                    ArrayList arrayList = new ArrayList();
                    while (_stmt.v0()) {
                        // movieMatchId is the only column read as nullable here.
                        arrayList.add(
                                new MovieMatchEntity(
                                        _stmt.l0(_columnIndexOfMovieMatchId)
                                                ? null
                                                : Integer.valueOf((int) _stmt.U(_columnIndexOfMovieMatchId)),
                                        (int) _stmt.U(_columnIndexOfTmdbMovieId),
                                        _stmt.U(_columnIndexOfDate),
                                        (int) _stmt.U(_columnIndexOfState)));
                    }
                    return arrayList;
                } finally {
                    _stmt.close();
                }

            // Every variant other than 0 lands here and casts obj, so passing a connection with
            // another variant fails with ClassCastException.
            default:
                MovieDetailsViewState state = (MovieDetailsViewState) obj;
                o_2.e("state", state);
                ArrayList customLists = t_2.i0(state.customLists);
                int size = customLists.size();
                Object found;
                // This is a linear search for the first list whose id equals value. With no match,
                // found stays null and no selection is flipped.
                while (true) {
                    if (i >= size) {
                        found = null;
                        break;
                    }
                    found = customLists.get(i);
                    i++;
                    if (((ChooseCustomListViewState) found).customListState.id == this.value) {
                        break;
                    }
                }
                ChooseCustomListViewState customListViewState = (ChooseCustomListViewState) found;
                if (customListViewState != null) {
                    int indexOf = customLists.indexOf(customListViewState);
                    // Only the matching entry is replaced, keeping its customListState and
                    // inverting isSelected, so two calls restore the original selection.
                    customLists.set(
                            indexOf,
                            new ChooseCustomListViewState(
                                    customListViewState.customListState, !customListViewState.isSelected));
                }
                return MovieDetailsViewState.copy(state, null, null, customLists, null, 2031615);
        }
    }
}
