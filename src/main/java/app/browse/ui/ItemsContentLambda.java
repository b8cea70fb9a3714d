/*
 * Replays GenreComposablesKt.GenreSection with a captured list and two long bounds when g is
 * called with a V.h_2 composer.
 */
package app.browse.ui;

import java.util.List;

public final class ItemsContentLambda implements A8.p_2 {
    public final List items;
    public final long startValue;
    public final long endValue;
    public final int changed;
    public final int flags;

    public ItemsContentLambda(List items, long startValue, long endValue, int changed, int flags) {
        this.items = items;
        this.startValue = startValue;
        this.endValue = endValue;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object g(Object p1, Object p2) {
        V.h_2 composer = (V.h_2) p1;
        ((Number) p2).intValue();
        // changed gets its lowest bit set before C.z_2.n, so 8 becomes 9, while flags is passed
        // unchanged as the last argument.
        int changed = C.z_2.n(this.changed | 1);
        GenreComposablesKt.GenreSection(items, startValue, endValue, composer, changed, flags);
        return m8.w_2.a;
    }
}
