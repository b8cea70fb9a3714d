/*
 * Captures fifteen values for one CardsKt.InfoCard call and replays them when g receives a
 * composer and an Integer, returning m8.w_2.a.
 */
package app.ui.components;

import androidx.compose.ui.Modifier;

public final class ComposeCard implements A8.p_2 {
    public final Modifier modifier;
    public final Integer width;
    public final Integer height;
    public final Integer padding;
    public final Object content;
    public final int changed;
    public final R0.N_2 arrangement;
    public final long elevation;
    public final app.graphics.D_2 textStyle;
    public final long duration;
    public final int index;
    public final boolean enabled;
    public final int flags;
    public final float weight;
    /**
     * Not passed to InfoCard as it is: g sets bit 0, runs the result through C.z_2.n and passes it
     * as the final argument.
     */
    public final int changedFlags;

    public ComposeCard(Modifier modifier, Integer width, Integer height, Integer padding, Object content, int changed, R0.N_2 arrangement, long elevation, app.graphics.D_2 textStyle, long duration, int index, boolean enabled, int flags, float weight, int changedFlags) {
        this.modifier = modifier;
        this.width = width;
        this.height = height;
        this.padding = padding;
        this.content = content;
        // Passed to InfoCard unchanged in sixth position, separate from the value g derives from
        // changedFlags.
        this.changed = changed;
        this.arrangement = arrangement;
        this.elevation = elevation;
        this.textStyle = textStyle;
        this.duration = duration;
        this.index = index;
        this.enabled = enabled;
        this.flags = flags;
        this.weight = weight;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        V.h_2 composer = (V.h_2) obj;
        ((Integer) obj2).intValue();
        int changed = C.z_2.n(changedFlags | 1);
        int flags = this.flags;
        float weight = this.weight;
        // Arguments are positional and follow the constructor's order, with the composer and the
        // derived int added last. For example, a changedFlags of 4 becomes 4 | 1 = 5 before it
        // reaches C.z_2.n.
        CardsKt.InfoCard(modifier, width, this.height, this.padding, content, this.changed, arrangement, elevation, textStyle, duration, index, enabled, flags, weight, composer, changed);
        return m8.w_2.a;
    }
}
