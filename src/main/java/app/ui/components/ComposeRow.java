/*
 * Captures a modifier, two ints, a float, two A.b_2.j values, a style and two int flags for one
 * ItemListsKt.ItemColumn call. It replays them when g receives a composer and an Integer,
 * returning m8.w_2.a.
 */
package app.ui.components;

import androidx.compose.ui.Modifier;

public final class ComposeRow implements A8.p_2 {
    public final Modifier modifier;
    public final int index;
    public final int count;
    public final float weight;
    public final A.b_2.j shape;
    public final A.b_2.j border;
    public final A.r0_2 style;
    public final int changed;
    public final int changedFlags;

    public ComposeRow(Modifier modifier, int index, int count, float weight, A.b_2.j shape, A.b_2.j border, A.r0_2 style, int changed, int changedFlags) {
        this.modifier = modifier;
        this.index = index;
        this.count = count;
        this.weight = weight;
        this.shape = shape;
        this.border = border;
        this.style = style;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        V.h_2 composer = (V.h_2) obj;
        ((Integer) obj2).intValue();
        // changed has bit 0 forced on before C.z_2.n, so 8 becomes 9. changedFlags reaches
        // ItemColumn unchanged, after the composer.
        int changed = C.z_2.n(this.changed | 1);
        A.r0_2 style = this.style;
        int changedFlags = this.changedFlags;
        ItemListsKt.ItemColumn(modifier, index, this.count, this.weight, shape, border, style, composer, changed, changedFlags);
        return m8.w_2.a;
    }
}
