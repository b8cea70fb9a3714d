/*
 * Replays one ItemListsKt.ListItemBox call with the stored alignment and spacing when g receives a
 * composer and an Integer. It passes C.z_2.n(1) as the final int and returns m8.w_2.a.
 */
package app.ui.components;

import androidx.compose.ui.Modifier;

public final class ComposeSpacer implements A8.p_2 {
    public final Modifier.Companion alignment;
    public final float spacing;

    public ComposeSpacer(Modifier.Companion alignment, float spacing, int i) {
        this.alignment = alignment;
        this.spacing = spacing;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        V.h_2 composer = (V.h_2) obj;
        ((Integer) obj2).intValue();
        int changed = C.z_2.n(1);
        ItemListsKt.ListItemBox(alignment, spacing, composer, changed);
        return m8.w_2.a;
    }
}
