package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextDecoration;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Captures all arguments of one TextComponents.annotatedText call so g can replay it. Adding a
 * parameter there means adding a field, a constructor argument and a slot in the call here, in the
 * same position.
 */
public final class TextRecomposeAction implements Function2 {
    public final AnnotatedString text;
    public final Modifier modifier;
    public final long color;
    public final n8.v_2 placeholders;
    public final TextOptions options;
    public final long fontSize;
    public final long letterSpacing;
    public final long lineHeight;
    public final FontStyle fontStyle;
    public final FontWeight fontWeight;
    public final FontFamily fontFamily;
    public final long lineSpacing;
    public final TextDecoration decoration;
    public final Alignment alignment;
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final int minLines;
    public final n8.w_2 inlineContent;
    public final Function1 onTextLayout;
    public final TextStyle style;
    public final float scale;
    public final int changed;
    public final int changed1;
    public final int changed2;

    public TextRecomposeAction(AnnotatedString text, Modifier modifier, long color, n8.v_2 placeholders, TextOptions options, long fontSize, long letterSpacing, long lineHeight, FontStyle fontStyle, FontWeight fontWeight, FontFamily fontFamily, long lineSpacing, TextDecoration decoration, Alignment alignment, int overflow, boolean softWrap, int maxLines, int minLines, n8.w_2 inlineContent, Function1 onTextLayout, TextStyle style, float scale, int changed, int changed1, int changed2) {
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

    /**
     * The caller's changed value is ignored. The stored changed is forwarded with its lowest bit
     * set, while changed1 and changed2 pass through unchanged.
     */
    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Number) changedArg).intValue();
        TextComponents.annotatedText(this.text, this.modifier, this.color, this.placeholders, this.options, this.fontSize, this.letterSpacing, this.lineHeight, this.fontStyle, this.fontWeight, this.fontFamily, this.lineSpacing, this.decoration, this.alignment, this.overflow, this.softWrap, this.maxLines, this.minLines, this.inlineContent, this.onTextLayout, this.style, this.scale, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), RecomposeScopeImplKt.updateChangedFlags(this.changed2));
        return Unit.INSTANCE;
    }
}
