/*
 * Replays TextsKt.labelledItem, a separate function from the LabelledItemsKt one, with a captured
 * modifier, label, icon, trailing value, R0.N_2 text style, two long values and a click callback.
 * Unlike the LabelledItemsKt restart lambda, it carries no defaults mask, and trailing comes
 * before the text style.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableInvokeWrapperWithOffset implements Function2 {
    public final int $$changed;
    public final long $background;
    public final long $foreground;
    public final Integer $icon;
    public final String $label;
    public final Function0 $onClick;
    public final Modifier $modifier;
    public final Integer $trailing;
    public final R0.N_2 $textStyle;

    /**
     * icon and trailing are both Integer, and background and foreground are both long; a swap
     * would still compile.
     */
    public ComposableInvokeWrapperWithOffset(Modifier modifier, String label, Integer icon, Integer trailing, R0.N_2 textStyle, long background, long foreground, Function0<Unit> onClick, int changed) {
        this.$modifier = modifier;
        this.$label = label;
        this.$icon = icon;
        this.$trailing = trailing;
        this.$textStyle = textStyle;
        this.$background = background;
        this.$foreground = foreground;
        this.$onClick = onClick;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer $composer = (Composer) p0;
        Integer number = (Integer) p1;
        number.intValue();
        // A stored mask of 2 becomes 3 before C.z_2.n.
        final int $$changed = C.z_2.n(this.$$changed | 1);
        final Function0 onClick = this.$onClick;
        final Modifier modifier = this.$modifier;
        final String label = this.$label;
        final Integer icon = this.$icon;
        final Integer trailing = this.$trailing;
        final R0.N_2 textStyle = this.$textStyle;
        final long background = this.$background;
        final long foreground = this.$foreground;
        TextsKt.labelledItem(modifier, label, icon, trailing, textStyle, background, foreground, onClick, $composer, $$changed);
        return Unit.INSTANCE;
    }
}
