package app.state2;

import A8.a_2;
import A8.l_2;
import A8.p_2;

import C.z_2;

import V.h_2;

import m8.w_2;

public final class ComposableWrapper implements p_2 {
    public final l_2 block;
    public final a_2 action;

    public ComposableWrapper(l_2 block, a_2 action, int i) {
        this.block = block;
        this.action = action;
    }

    /**
     * Calls CollectionScreen again with the stored block and action, passes the flags from
     * z_2.n(1), and returns w_2.a.
     */
    @Override
    public final Object g(Object obj, Object obj2) {
        h_2 composer = (h_2) obj;
        ((Integer) obj2).intValue();
        int changedFlags = z_2.n(1);
        CollectionScreenKt.CollectionScreen(block, action, composer, changedFlags);
        return w_2.a;
    }
}
