/*
 * Holds a modifier, an item list, an arrangement and flags for one ListSectionKt.ListSection call.
 * It replays them when g receives a composer and an Integer, returning m8.w_2.a.
 */
package app.ui.components;

import androidx.compose.ui.Modifier;
import java.util.List;

public final class ListComposable implements A8.p_2 {
    public final Modifier modifier;
    public final List items;
    public final R0.N_2 arrangement;
    public final int flags;

    public ListComposable(Modifier modifier, List items, R0.N_2 arrangement, int changed, int flags) {
        this.modifier = modifier;
        this.items = items;
        this.arrangement = arrangement;
        this.flags = flags;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        V.h_2 composer = (V.h_2) obj;
        ((Integer) obj2).intValue();
        // No stored value feeds this derived int; flags is the only caller value among the ints.
        int changed = C.z_2.n(1);
        R0.N_2 arrangement = this.arrangement;
        int flags = this.flags;
        ListSectionKt.ListSection(modifier, items, arrangement, composer, changed, flags);
        return m8.w_2.a;
    }
}
