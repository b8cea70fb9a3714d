/*
 * Runs one of two stored actions, chosen by type, when c() is called. Type 0 passes an episode's
 * tmdbId to a one-argument function, and any other type calls setValue on the second object with
 * the first as a FollowSelection.
 */
package app.tvshow.details;

import app.follow.ui.FollowSelection;

public final class ActionRunner implements A8.a_2 {

    public final int type;

    public final Object first;
    public final Object second;

    public ActionRunner(int type, Object first, Object second) {

        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object c() {

        // Both fields are cast according to type, so a constructor call whose objects don't match
        // its type fails here with ClassCastException.
        switch (this.type) {
            case 0:
                Integer tmdbId = ((TVShowEpisodeState) this.second).tmdbId;
                ((A8.l_2) this.first).i(tmdbId);
                return m8.w_2.a;

            default:
                ((V.j0_2) this.second).setValue((FollowSelection) this.first);
                return m8.w_2.a;
        }
    }
}
