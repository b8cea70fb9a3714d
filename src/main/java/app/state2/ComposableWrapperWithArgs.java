package app.state2;

import A8.a_2;
import A8.l_2;
import A8.p_2;

import C.z_2;

import V.h_2;

import m8.w_2;

public final class ComposableWrapperWithArgs implements p_2 {
    public final CollectionViewState owner;
    public final l_2 first;
    public final l_2 second;
    public final a_2 third;
    public final int flags;

    public ComposableWrapperWithArgs(CollectionViewState owner, l_2 first, l_2 second, a_2 third, int i) {
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flags = i;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        h_2 composer = (h_2) obj;
        ((Integer) obj2).intValue();
        // Bit 1 is always forced into the stored flags. For example, flags 6 becomes z_2.n(7), and
        // flags 1 stays z_2.n(1).
        int changedFlags = z_2.n(flags | 1);
        l_2 second = this.second;
        CollectionScreenKt.CollectionContent(owner, first, second, this.third, composer, changedFlags);
        return w_2.a;
    }
}
