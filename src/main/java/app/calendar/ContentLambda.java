/*
 * Two-mode `Function2` whose mode is fixed by the constructor used. The three-argument constructor
 * gives kind 0, which treats the arguments as (`Composer`, `Integer`) and calls `CalendarScreen`
 * with the two stored callbacks. The two-argument constructor gives kind 1, which treats them as
 * an (`Integer`, `Boolean`) pair. It wraps that pair in a `FollowRecommandation` carrying the
 * stored movie's name and hands it to `action`.
 */
package app.calendar;

import app.movies.details.FollowRecommandation;
import app.movies.details.MovieDetailsViewState;
import base.Unit;
import compose.ChangedFlags;
import functions.Function1;
import functions.Function2;
import runtime.Composer;

public final class ContentLambda implements Function2 {
    public final Function1 action;
    /**
     * Holds a `Function1` in kind 0 and a `MovieDetailsViewState` in kind 1; `invoke` casts it to
     * match `kind`.
     */
    public final Object extra;
    public final int kind;

    // This constructor always builds the composable call; the last parameter is not used.
    public ContentLambda(Function1 function1, Function1 function12, int i) {
        this.kind = 0;
        this.action = function1;
        this.extra = function12;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int iIntValue;
        boolean zBooleanValue;
        int i = this.kind;
        if (i == 0) {
            Composer composer = (Composer) obj;
            ((Integer) obj2).getClass();
            // No flags are stored, so the changed-flags value is always computed from a constant
            // 1.
            CalendarScreenKt.CalendarScreen(this.action, (Function1) this.extra, composer, ChangedFlags.updateChangedFlags(1));
            return Unit.INSTANCE;
        }
        // Kind 1: `invoke(42, true)` builds `FollowRecommandation(42, extra.info.name, true)` and
        // passes it to `action`; a null in either argument throws on unboxing.
        iIntValue = ((Integer) obj).intValue();
        zBooleanValue = ((Boolean) obj2).booleanValue();
        this.action.invoke(new FollowRecommandation(iIntValue, ((MovieDetailsViewState) this.extra).info.name, zBooleanValue));
        return Unit.INSTANCE;
    }

    /**
     * Sets kind 1, which routes `invoke` to the follow-recommendation branch.
     */
    public ContentLambda(Function1 function1, MovieDetailsViewState movieDetailsViewState) {
        this.kind = 1;
        this.action = function1;
        this.extra = movieDetailsViewState;
    }
}
