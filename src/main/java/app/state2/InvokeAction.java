/*
 * A zero-argument action that passes state.getTmdbId() to the callback each time it runs, reading
 * the id at call time rather than at construction, and returns Unit.
 */
package app.state2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;



public final class InvokeAction implements Function0 {
    public final Function1 callback;
    public final CollectionElementState state;

    public InvokeAction(Function1 callback, CollectionElementState state) {
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Integer tmdbId = state.getTmdbId();
        callback.invoke(tmdbId);
        return Unit.INSTANCE;
    }
}
