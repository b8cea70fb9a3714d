/*
 * Captures eighteen values for one LazyListsKt.ListColumn call and replays them when g receives a
 * composer and an Integer, returning m8.w_2.a. Fifteen values pass straight through. The last
 * three are int flags, and g reworks two of them.
 */
package app.ui.components;

import androidx.compose.ui.Modifier;

public final class ComposeFormLarge implements A8.p_2 {
    public final Modifier alignmentWhenUnchecked;
    public final int index;
    public final boolean enabled;
    public final int count;
    public final float weight;
    public final boolean visible;
    public final String title;
    public final Integer shape;
    public final String audio;
    public final A8.a_2 onClick;
    public final C.K_2 subtitle;
    public final A.r0_2 hint;
    public final A.b_2.j style;
    public final boolean active;
    public final A8.l_2 onChange;
    public final int changed;
    public final int changedFlags;
    public final int defaultFlags;

    public ComposeFormLarge(Modifier alignmentWhenUnchecked, int index, boolean enabled, int count, float weight, boolean visible, String title, Integer shape, String audio, A8.a_2 onClick, C.K_2 subtitle, A.r0_2 hint, A.b_2.j style, boolean active, A8.l_2 onChange, int changed, int changedFlags, int defaultFlags) {
        this.alignmentWhenUnchecked = alignmentWhenUnchecked;
        this.index = index;
        this.enabled = enabled;
        this.count = count;
        this.weight = weight;
        this.visible = visible;
        this.title = title;
        this.shape = shape;
        this.audio = audio;
        this.onClick = onClick;
        this.subtitle = subtitle;
        this.hint = hint;
        this.style = style;
        this.active = active;
        this.onChange = onChange;
        this.changed = changed;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        V.h_2 composer = (V.h_2) obj;
        ((Integer) obj2).intValue();
        // Only the first flag gets bit 0 set; for example, a changed of 6 becomes 7 before
        // C.z_2.n. changedFlags goes through C.z_2.n as it is.
        int changed1 = C.z_2.n(changed | 1);
        int changed2 = C.z_2.n(changedFlags);
        A8.l_2 onChange = this.onChange;
        // defaultFlags skips C.z_2.n and reaches ListColumn unchanged as its last argument.
        int defaultFlags = this.defaultFlags;
        // ListColumn takes its arguments by position, so this order must stay in step with the
        // field order. The composer sits between the fifteen plain values and the three ints.
        LazyListsKt.ListColumn(alignmentWhenUnchecked, index, this.enabled, this.count, weight, visible, title, shape, audio, onClick, subtitle, hint, style, active, onChange, composer, changed1, changed2, defaultFlags);
        return m8.w_2.a;
    }
}
