package app.tvshow.home;

import A7.S_2;
import V.g0_2;
import V.j0_2;
import app.customlist.ManageDialogUpdate;
import app.customlist.ManageStatus;
import kotlin.NoWhenBranchMatchedException;

/**
 * One class holds several deferred actions. kind picks the branch that c() runs, and target and
 * payload must have the types that branch casts them to.
 */
public final class DeferredAction implements A8.a_2 {
    public final int kind;
    public final Object target;
    public final Object payload;

    public DeferredAction(int i, Object target, Object payload) {
        this.kind = i;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final Object c() {
        // Any kind other than 0, 1 or 2 runs the default branch.
        switch (this.kind) {
            case 0:
                A8.l_2 function1 = (A8.l_2) this.target;
                TvShowHomeIncomingSeasonState tvShowHomeIncomingSeasonState = (TvShowHomeIncomingSeasonState) this.payload;
                function1.i(Integer.valueOf(tvShowHomeIncomingSeasonState.tmdbSeasonId));
                return m8.w_2.a;
            case 1:
                j0_2 mutableState = (j0_2) this.payload;
                // Ordinal 0 sends ManageDialogUpdate(false) to the callback. Ordinal 1 sets the
                // status back to MANAGE. Any other ordinal throws NoWhenBranchMatchedException.
                switch (((ManageStatus) mutableState.getValue()).ordinal()) {
                    case 0:
                        ((A8.l_2) this.target).i(new ManageDialogUpdate(false));
                        break;
                    case 1:
                        mutableState.setValue(ManageStatus.MANAGE);
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                return m8.w_2.a;
            case 2:
                // Opens a connection and switches it to read-only.
                t2.a_2 connection = ((j2.a_2.a_3) this.target).a((String) this.payload);
                S_2.d(connection, "PRAGMA query_only = 1");
                return connection;
            default:
                A8.l_2 callback = (A8.l_2) this.target;
                // The cast drops any part that int cannot hold before the value is boxed.
                Object value = Integer.valueOf((int) ((g0_2) this.payload).n());
                callback.i(value);
                return m8.w_2.a;
        }
    }
}
