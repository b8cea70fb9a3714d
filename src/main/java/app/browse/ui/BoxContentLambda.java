/*
 * Captures the ten arguments of ProviderLabel.ProviderLabelContent and replays them when g is
 * called with a V.h_2 composer as first argument and a Number as second. Only the changed flags
 * are adjusted before the call; every other field, including defaults, is forwarded as stored.
 */
package app.browse.ui;

public final class BoxContentLambda implements A8.p_2 {
    public final androidx.compose.ui.d_2 modifier;
    public final androidx.compose.ui.d_2 contentModifier;
    public final float elevation;
    public final boolean enabled;
    public final int shape;
    public final app.graphics.D_2 colors;
    public final boolean selected;
    public final A8.a_2 onClick;
    public final int changed;
    public final int defaults;

    public BoxContentLambda(androidx.compose.ui.d_2 modifier, androidx.compose.ui.d_2 contentModifier, float elevation,
                            boolean enabled, int shape, app.graphics.D_2 colors,
                            boolean selected, A8.a_2 onClick, int changed, int defaults) {
        this.modifier = modifier;
        this.contentModifier = contentModifier;
        this.elevation = elevation;
        this.enabled = enabled;
        this.shape = shape;
        this.colors = colors;
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object g(Object p1, Object p2) {
        V.h_2 composer = (V.h_2) p1;
        ((Number) p2).intValue();
        // The stored changed value gets its lowest bit set before C.z_2.n sees it: a stored 6
        // (binary 110) becomes 7 (111), while an odd value such as 5 stays 5.
        int changed = C.z_2.n(this.changed | 1);
        ProviderLabel.ProviderLabelContent(modifier, contentModifier, elevation, enabled, shape, colors, selected, onClick, composer, changed, defaults);
        return m8.w_2.a;
    }
}
