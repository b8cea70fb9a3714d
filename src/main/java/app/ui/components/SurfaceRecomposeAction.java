package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds every argument of one ToggleDetailsItemComponent call so g can repeat it with the same
 * values. A parameter added there needs a field, a constructor argument and a slot in the call
 * here.
 */
public final class SurfaceRecomposeAction implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final long color;
    public final n8.v_2 placeholders;
    public final TextOptions options;
    public final long fontSize;
    public final TextStyle style;
    public final TextStyle secondaryStyle;
    public final Alignment alignment;
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final int minLines;
    public final Function1 onTextLayout;
    public final TextStyle baseStyle;
    public final float scale;
    public final int changed;
    public final int changed1;
    public final int defaults;

    public SurfaceRecomposeAction(String text, Modifier modifier, long color, n8.v_2 placeholders, TextOptions options, long fontSize, TextStyle style, TextStyle secondaryStyle, Alignment alignment, int overflow, boolean softWrap, int maxLines, int minLines, Function1 onTextLayout, TextStyle baseStyle, float scale, int changed, int changed1, int defaults) {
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

    /**
     * The caller's changed value is ignored. The stored changed is forwarded with its lowest bit
     * set, while changed1 and defaults go through as stored.
     */
    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Number) changedArg).intValue();
        TextComponents.ToggleDetailsItemComponent(this.text, this.modifier, this.color, this.placeholders, this.options, this.fontSize, this.style, this.secondaryStyle, this.alignment, this.overflow, this.softWrap, this.maxLines, this.minLines, this.onTextLayout, this.baseStyle, this.scale, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), this.defaults);
        return Unit.INSTANCE;
    }
}
