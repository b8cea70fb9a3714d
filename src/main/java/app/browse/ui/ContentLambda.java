package app.browse.ui;

/**
 * Re-invokes GenreComposablesKt.GenreCategoryScreen with the captured arguments.
 */
public final class ContentLambda implements A8.p_2 {
    public final androidx.compose.ui.d_2 modifier;
    public final String text;
    public final int color;
    public final CategoryGenreViewState style;
    public final A8.p_2 content;
    public final int changed;
    public final int defaults;

    public ContentLambda(androidx.compose.ui.d_2 modifier, String text, int color,
                         CategoryGenreViewState style, A8.p_2 content,
                         int changed, int defaults) {
        this.modifier = modifier;
        this.text = text;
        this.color = color;
        this.style = style;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object g(Object p1, Object p2) {
        V.h_2 composer = (V.h_2) p1;
        ((Number) p2).intValue();
        // Bit 0 is forced on the stored changed, e.g. 4 becomes 5; defaults is passed unaltered.
        int changed = C.z_2.n(this.changed | 1);
        GenreComposablesKt.GenreCategoryScreen(modifier, text, color, style, content, composer, changed, defaults);
        return m8.w_2.a;
    }
}
