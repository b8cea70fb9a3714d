/*
 * Holds two modifier companions, two ints, a float and two int flags for one ItemListsKt.ItemGrid
 * call. It replays them when g receives a composer and an Integer.
 */
package app.ui.components;

import androidx.compose.ui.Modifier;

public final class ComposeIconRow implements A8.p_2 {
    public final Modifier.Companion modifier;
    public final Modifier.Companion className;
    public final int title;
    public final int subtitle;
    public final float icon;
    public final int changed;
    public final int changedFlags;

    public ComposeIconRow(Modifier.Companion modifier, Modifier.Companion className, int title, int subtitle, float icon, int changed, int changedFlags) {
        this.modifier = modifier;
        this.className = className;
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        V.h_2 composer = (V.h_2) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is set on changed before C.z_2.n, so 0 becomes 1 and 1 stays 1. changedFlags
        // passes unchanged as the last argument.
        int changed = C.z_2.n(this.changed | 1);
        float icon = this.icon;
        int changedFlags = this.changedFlags;
        ItemListsKt.ItemGrid(modifier, className, this.title, this.subtitle, icon, composer, changed, changedFlags);
        return m8.w_2.a;
    }
}
