/*
 * A no-argument action whose kind selects one step. It can forward an id to a callback, test a
 * list size together with a counter, call e on a b2.n_2 with false, store a HomeSelection in a
 * state holder, or send a flipped settings flag to a callback. payload and source are cast anew
 * for each kind.
 */
package app.callbacks;

import V.h0_2;
import V.j0_2;
import app.data2.p_2;
import app.browse.ui.SearchElement;
import app.menu.ProfileSettingsViewState;
import b2.n_2;
import java.util.List;
import movies.home.HomeSelection;

public final class StateCheckAction implements A8.a_2 {

    public final int kind;

    public StateCheckAction(int kind, Object payload, Object source) {
        this.kind = kind;
        this.payload = payload;
        this.source = source;
    }

    public final Object payload;

    public final Object source;

    @Override
    public final Object c() {
        Object payload = this.payload;
        Object source = this.source;
        switch (kind) {
            case 0:
                Integer tmdbId = ((SeasonEpisodeState) source).tmdbId;
                ((A8.l_2) payload).i(tmdbId);
                return m8.w_2.a;
            case 1:
                // True only when the list has at least two items and the counter is positive; 3
                // items with a counter of 0 gives false.
                return ((List) payload).size() > 1 && ((h0_2) source).f() > 0;
            case 2:
                ((n_2) payload).e((p_2) source, false);
                return m8.w_2.a;
            case 3:
                A8.l_2 callback = (A8.l_2) payload;
                // The callback may be null, in which case nothing is sent.
                if (callback != null) {
                    callback.i(((SearchElement) source).tmdbId);
                }
                return m8.w_2.a;
            case 4:
                ((j0_2) source).setValue((HomeSelection) payload);
                return m8.w_2.a;
            default:
                // Sends the opposite of the current featureOneDayOneMovieEnabled, so true becomes
                // false.
                Boolean enabled = !((ProfileSettingsViewState) source).featureOneDayOneMovieEnabled;
                ((A8.l_2) payload).i(enabled);
                return m8.w_2.a;
        }
    }
}
