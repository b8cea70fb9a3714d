/*
 * Captures the full argument set of TextComponents.annotatedText, including separate font, spacing
 * and decoration values and three flag words, so g can repeat that call with the V.h_2 it is
 * given.
 */
package app.ui.components;

public final class TextRecomposeAction implements A8.p_2 {
    public final R0.b_2 text;
    public final androidx.compose.ui.d_2 modifier;
    public final long color;
    public final n8.v_2 placeholders;
    public final TextOptions options;
    public final long fontSize;
    public final long letterSpacing;
    public final long lineHeight;
    public final V0.k_2 fontStyle;
    public final V0.m_2 fontWeight;
    public final V0.d_2 fontFamily;
    public final long lineSpacing;
    public final c1.i_2 decoration;
    public final h0.e_2 alignment;
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final int minLines;
    public final n8.w_2 inlineContent;
    public final A8.l_2 onTextLayout;
    public final R0.N_2 style;
    public final float scale;
    public final int changed;
    public final int changed1;
    public final int changed2;

    /**
     * All 25 parameters are copied into fields in declaration order, which matches the order g
     * passes them; several long values sit side by side, so swapping two still compiles but passes
     * the wrong value.
     */
    public TextRecomposeAction(R0.b_2 text, androidx.compose.ui.d_2 modifier, long color, n8.v_2 placeholders, TextOptions options, long fontSize, long letterSpacing, long lineHeight, V0.k_2 fontStyle, V0.m_2 fontWeight, V0.d_2 fontFamily, long lineSpacing, c1.i_2 decoration, h0.e_2 alignment, int overflow, boolean softWrap, int maxLines, int minLines, n8.w_2 inlineContent, A8.l_2 onTextLayout, R0.N_2 style, float scale, int changed, int changed1, int changed2) {
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.placeholders = placeholders;
        this.options = options;
        this.fontSize = fontSize;
        this.letterSpacing = letterSpacing;
        this.lineHeight = lineHeight;
        this.fontStyle = fontStyle;
        this.fontWeight = fontWeight;
        this.fontFamily = fontFamily;
        this.lineSpacing = lineSpacing;
        this.decoration = decoration;
        this.alignment = alignment;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.inlineContent = inlineContent;
        this.onTextLayout = onTextLayout;
        this.style = style;
        this.scale = scale;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
    }

    @Override
    public final Object g(Object composer, Object changedArg) {
        ((Number) changedArg).intValue();
        // Only changed gets bit 0 forced on, so 0 becomes 1; changed1 and changed2 go through
        // C.z_2.n as stored, and unlike SurfaceRecomposeAction there is no separate defaults
        // value.
        TextComponents.annotatedText(this.text, this.modifier, this.color, this.placeholders, this.options, this.fontSize, this.letterSpacing, this.lineHeight, this.fontStyle, this.fontWeight, this.fontFamily, this.lineSpacing, this.decoration, this.alignment, this.overflow, this.softWrap, this.maxLines, this.minLines, this.inlineContent, this.onTextLayout, this.style, this.scale, (V.h_2) composer, C.z_2.n(this.changed | 1), C.z_2.n(this.changed1), C.z_2.n(this.changed2));
        return m8.w_2.a;
    }
}
