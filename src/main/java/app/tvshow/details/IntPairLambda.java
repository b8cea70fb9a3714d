/*
 * Adapts a two-integer call into a single call of the captured callback, passing a WatchFullSeason
 * built from both integers in argument order.
 */
package app.tvshow.details;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class IntPairLambda implements Function2 {
    public final Function1 callback;

    public IntPairLambda(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        // Both arguments must be non-null Integers. A null fails at unboxing with
        // NullPointerException.
        int seasonId = ((Integer) a).intValue();
        int seasonIndex = ((Integer) b).intValue();
        this.callback.invoke(new WatchFullSeason(seasonId, seasonIndex));
        return Unit.INSTANCE;
    }
}
