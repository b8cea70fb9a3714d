/*
 * A no-argument action. For kind 0 it passes the SeasonViewState's showId, possibly null, to a
 * callback. For any other kind it stores the ScreenStateCopy payload into a mutable state holder.
 */
package app.callbacks;

import V.j0_2;
import app.customlist.ScreenStateCopy;

public final class ValueReplayAction implements A8.a_2 {

    public final int kind;

    public ValueReplayAction(int kind, Object payload, Object target) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    public final Object payload;

    public final Object target;

    @Override
    public final Object c() {
        Object payload = this.payload;
        Object target = this.target;
        switch (kind) {
            case 0:
                Integer showId = ((SeasonViewState) target).showId;
                ((A8.l_2) payload).i(showId);
                return m8.w_2.a;
            default:
                ((j0_2) target).setValue((ScreenStateCopy) payload);
                return m8.w_2.a;
        }
    }
}
