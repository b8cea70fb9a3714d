/*
 * Forwards the stored StatsViewState and A8.a_2 content, with the h_2 argument, to
 * StatsScreensKt.PodiumsContent and returns m8.w_2.a.
 */
package app.media;

import V.h_2;

public final class ComposableSlotWithFlagsAction implements A8.p_2 {
    public final int $$changed;
    public final A8.a_2 content;
    public final StatsViewState data;

    public ComposableSlotWithFlagsAction(StatsViewState statsViewState, A8.a_2 function0, int i) {
        this.data = statsViewState;
        this.content = function0;
        this.$$changed = i;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        h_2 composer = (h_2) obj;
        ((Integer) obj2).intValue();
        // $$changed | 1 sets bit 0 before C.z_2.n gets the value: 6 becomes 7, and 7 stays 7.
        StatsScreensKt.PodiumsContent(this.data, this.content, composer, C.z_2.n(this.$$changed | 1));
        return m8.w_2.a;
    }
}
