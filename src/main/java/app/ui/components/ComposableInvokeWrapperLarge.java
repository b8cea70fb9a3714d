/*
 * Replays one ImageCardKt.imageCard call from twenty captured values: eighteen arguments plus a
 * changed mask and a defaults mask. Each invoke copies the fields into locals and passes them in
 * constructor order with the given Composer, while the Int argument is only unboxed.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableInvokeWrapperLarge implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final float $alpha;
    public final Integer $badge;
    public final app.graphics.D_2 $border;
    public final A.b_2.f_2 $colors;
    public final boolean $enabled;
    public final float $fontSize;
    public final String $hint;
    public final Integer $icon;
    public final String $label;
    public final E0.j $size;
    public final Function0 $onPrimary;
    public final Function0 $onSecondary;
    public final Modifier $modifier;
    /**
     * Boxed and nullable, unlike the primitive alpha and fontSize; a null progress is passed on as
     * null.
     */
    public final Float $progress;
    public final String $secondary;
    public final boolean $selected;
    public final String $supporting;
    public final Integer $trailing;

    /**
     * Several neighbouring parameters share a type, so the compiler will not catch a swap. label,
     * secondary, supporting and hint are Strings; icon, trailing and badge are Integers; fontSize
     * and alpha are floats; enabled and selected are booleans; onPrimary and onSecondary are both
     * Function0.
     */
    public ComposableInvokeWrapperLarge(Modifier modifier, String label, E0.j size, float fontSize, String secondary, String supporting, Integer icon, A.b_2.f_2 colors, String hint, Integer trailing, Float progress, float alpha, Integer badge, app.graphics.D_2 border, boolean enabled, boolean selected, Function0<Unit> onPrimary, Function0<Unit> onSecondary, int changed, int defaults) {
        this.$modifier = modifier;
        this.$label = label;
        this.$size = size;
        this.$fontSize = fontSize;
        this.$secondary = secondary;
        this.$supporting = supporting;
        this.$icon = icon;
        this.$colors = colors;
        this.$hint = hint;
        this.$trailing = trailing;
        this.$progress = progress;
        this.$alpha = alpha;
        this.$badge = badge;
        this.$border = border;
        this.$enabled = enabled;
        this.$selected = selected;
        this.$onPrimary = onPrimary;
        this.$onSecondary = onSecondary;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer $composer = (Composer) p0;
        Integer number = (Integer) p1;
        // A null index throws NullPointerException on unboxing; otherwise it is ignored.
        number.intValue();
        // Bit 0 is set on the stored mask, so 8 becomes 9 before C.z_2.n; the defaults mask goes
        // through unchanged.
        final int $$changed = C.z_2.n(this.$$changed | 1);
        final Function0 onSecondary = this.$onSecondary;
        final int $$default = this.$$default;
        final Modifier modifier = this.$modifier;
        final String label = this.$label;
        final E0.j size = this.$size;
        final float fontSize = this.$fontSize;
        final String secondary = this.$secondary;
        final String supporting = this.$supporting;
        final Integer icon = this.$icon;
        final A.b_2.f_2 colors = this.$colors;
        final String hint = this.$hint;
        final Integer trailing = this.$trailing;
        final Float progress = this.$progress;
        final float alpha = this.$alpha;
        final Integer badge = this.$badge;
        final app.graphics.D_2 border = this.$border;
        final boolean enabled = this.$enabled;
        final boolean selected = this.$selected;
        final Function0 onPrimary = this.$onPrimary;
        // onPrimary comes before onSecondary here, matching the constructor.
        ImageCardKt.imageCard(modifier, label, size, fontSize, secondary, supporting, icon, colors, hint, trailing, progress, alpha, badge, border, enabled, selected, onPrimary, onSecondary, $composer, $$changed, $$default);
        return Unit.INSTANCE;
    }
}
