/*
 * On each invoke it rebuilds the labelledItem call from the fields captured at construction, using
 * the Composer it is given and ignoring the Int argument.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for labelledItem (LabelledItems.kt). It keeps every argument of the first call so the
 * composer can rerun the item with the same inputs.
 */
public final class ComposableInvokeWrapper implements Function2 {
    /**
     * Flags as first supplied; invoke sets bit 0 on them before passing them on.
     */
    public final int $$changed;
    /**
     * Defaults mask, passed to labelledItem unchanged on every restart.
     */
    public final int $$default;
    public final long $background;
    public final long $foreground;
    public final Integer $icon;
    public final String $label;
    public final Function0 $onClick;
    public final Modifier $modifier;
    public final Integer $trailing;
    public final TextStyle $textStyle;

    public ComposableInvokeWrapper(Modifier modifier, String label, Integer icon, TextStyle textStyle, long background, long foreground, Integer trailing, Function0 onClick, int changed, int defaults) {
        this.$modifier = modifier;
        this.$label = label;
        this.$icon = icon;
        this.$textStyle = textStyle;
        this.$background = background;
        this.$foreground = foreground;
        this.$trailing = trailing;
        this.$onClick = onClick;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer $composer = (Composer) p0;
        Integer number = (Integer) p1;
        // The index is only unboxed, so a null here throws NullPointerException; its value never
        // reaches labelledItem.
        number.intValue();
        // With stored flags 6, updateChangedFlags receives 7; because the field never changes,
        // every restart computes the same value.
        final int $$changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        final Function0 onClick = this.$onClick;
        final int $$default = this.$$default;
        final Modifier modifier = this.$modifier;
        final String label = this.$label;
        final Integer icon = this.$icon;
        final TextStyle textStyle = this.$textStyle;
        final long background = this.$background;
        final long foreground = this.$foreground;
        final Integer trailing = this.$trailing;
        // Arguments go in constructor order; background and foreground are both long, so swapping
        // them would still compile.
        LabelledItemsKt.labelledItem(modifier, label, icon, textStyle, background, foreground, trailing, onClick, $composer, $$changed, $$default);
        return Unit.INSTANCE;
    }
}
