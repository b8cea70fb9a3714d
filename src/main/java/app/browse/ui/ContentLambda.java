/*
 * Captures the arguments of GenreComposablesKt.GenreCategoryScreen and replays them when invoked
 * with a Composer and a Number. Modifier, text, color, style and the nested content function are
 * passed through untouched.
 */
package app.browse.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final String text;
    public final int color;
    public final CategoryGenreViewState style;
    public final Function2 content;
    public final int changed;
    public final int defaults;

    public ContentLambda(androidx.compose.ui.Modifier modifier, String text, int color,
                         CategoryGenreViewState style, Function2 content,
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
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // The stored changed value is ORed with 1 before updateChangedFlags, so 4 (binary 100)
        // becomes 5 (101); defaults is forwarded as stored, after the composer and the recomputed
        // flags.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        GenreComposablesKt.GenreCategoryScreen(modifier, text, color, style, content, composer, changed, defaults);
        return Unit.INSTANCE;
    }
}
