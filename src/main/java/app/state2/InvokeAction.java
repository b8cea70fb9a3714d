package app.state2;

import A8.a_2;
import A8.l_2;

import m8.w_2;

public final class InvokeAction implements a_2 {
    public final l_2 callback;
    public final CollectionElementState state;

    public InvokeAction(l_2 callback, CollectionElementState state) {
        this.callback = callback;
        this.state = state;
    }

    /**
     * The element's tmdbId is read each time the action runs, not when it is built, and passed to
     * the callback.
     */
    @Override
    public final Object c() {
        Integer tmdbId = state.tmdbId;
        callback.i(tmdbId);
        return w_2.a;
    }
}
