/*
 * Holds a modifier companion, colors, a style, a change callback and two int flags for one
 * LazyListsKt.ListRow call. It replays them when g receives a composer and an Integer.
 */
package app.ui.components;

import androidx.compose.ui.Modifier;

public final class ComposeFrame implements A8.p_2 {
    public final Modifier.Companion alignment;
    public final o0.b0_2 colors;
    public final A.r0_2 style;
    public final A8.l_2 onChange;
    public final int changed;
    public final int changedFlags;

    public ComposeFrame(Modifier.Companion alignment, o0.b0_2 colors, A.r0_2 style, A8.l_2 onChange, int changed, int changedFlags) {
        this.alignment = alignment;
        this.colors = colors;
        this.style = style;
        this.onChange = onChange;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        V.h_2 composer = (V.h_2) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is set on changed before C.z_2.n, so 2 becomes 3. changedFlags is passed
        // unchanged.
        int changed = C.z_2.n(this.changed | 1);
        A8.l_2 onChange = this.onChange;
        int changedFlags = this.changedFlags;
        // The composer goes after the four stored values and before both ints.
        LazyListsKt.ListRow(alignment, colors, this.style, onChange, composer, changed, changedFlags);
        return m8.w_2.a;
    }
}
