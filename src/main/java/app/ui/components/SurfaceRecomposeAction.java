/*
 * Holds every argument of TextComponents.ToggleDetailsItemComponent, plus three flag values, so g
 * can repeat that call with the V.h_2 it receives; the second argument of g is unboxed and its
 * value dropped.
 */
package app.ui.components;

public final class SurfaceRecomposeAction implements A8.p_2 {
    public final String text;
    public final androidx.compose.ui.d_2 modifier;
    public final long color;
    public final n8.v_2 placeholders;
    public final TextOptions options;
    public final long fontSize;
    public final R0.N_2 style;
    public final R0.N_2 secondaryStyle;
    public final h0.e_2 alignment;
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final int minLines;
    public final A8.l_2 onTextLayout;
    public final R0.N_2 baseStyle;
    public final float scale;
    public final int changed;
    public final int changed1;
    public final int defaults;

    /**
     * Parameters are stored one to one and in the order they are later passed, so adding a
     * parameter to the target call means adding it both here and in g.
     */
    public SurfaceRecomposeAction(String text, androidx.compose.ui.d_2 modifier, long color, n8.v_2 placeholders, TextOptions options, long fontSize, R0.N_2 style, R0.N_2 secondaryStyle, h0.e_2 alignment, int overflow, boolean softWrap, int maxLines, int minLines, A8.l_2 onTextLayout, R0.N_2 baseStyle, float scale, int changed, int changed1, int defaults) {
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.placeholders = placeholders;
        this.options = options;
        this.fontSize = fontSize;
        this.style = style;
        this.secondaryStyle = secondaryStyle;
        this.alignment = alignment;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.onTextLayout = onTextLayout;
        this.baseStyle = baseStyle;
        this.scale = scale;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object g(Object composer, Object changedArg) {
        ((Number) changedArg).intValue();
        // Three flag words go along: changed with bit 0 set, so 8 becomes 9; then changed1 through
        // C.z_2.n without that extra bit; then defaults passed raw.
        TextComponents.ToggleDetailsItemComponent(this.text, this.modifier, this.color, this.placeholders, this.options, this.fontSize, this.style, this.secondaryStyle, this.alignment, this.overflow, this.softWrap, this.maxLines, this.minLines, this.onTextLayout, this.baseStyle, this.scale, (V.h_2) composer, C.z_2.n(this.changed | 1), C.z_2.n(this.changed1), this.defaults);
        return m8.w_2.a;
    }
}
