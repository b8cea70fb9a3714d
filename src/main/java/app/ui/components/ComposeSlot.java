/*
 * Captures a modifier, a count, a boxed Integer index, two strings, a float, an enabled flag and a
 * click callback for one SlotItemKt.SlotItem call. It replays them when g receives a composer and
 * an Integer.
 */
package app.ui.components;

import androidx.compose.ui.Modifier;

public final class ComposeSlot implements A8.p_2 {
    public final Modifier modifier;
    public final int count;
    public final Integer index;
    public final String title;
    public final String subtitle;
    public final float weight;
    public final boolean enabled;
    public final A8.a_2 onClick;

    public ComposeSlot(Modifier modifier, int count, Integer index, String title, String subtitle, float weight, boolean enabled, A8.a_2 onClick, int i) {
        this.modifier = modifier;
        this.count = count;
        this.index = index;
        this.title = title;
        this.subtitle = subtitle;
        this.weight = weight;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        V.h_2 composer = (V.h_2) obj;
        ((Integer) obj2).intValue();
        // The int passed on comes from the constant 1 through C.z_2.n, and no stored flag is
        // involved. index is passed on as a boxed value, so it may be null.
        int changed = C.z_2.n(1);
        boolean enabled = this.enabled;
        A8.a_2 onClick = this.onClick;
        SlotItemKt.SlotItem(modifier, count, this.index, this.title, subtitle, weight, enabled, onClick, composer, changed);
        return m8.w_2.a;
    }
}
