/*
 * Replays one AsyncImageKt.asyncImage call with the modifier, label, two booleans, shape and
 * leading callback captured at construction, using the invoking Composer and discarding the Int
 * argument.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableInvokeWrapperFlags implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final boolean $checked;
    public final boolean $enabled;
    public final Function0 $leading;
    public final String $label;
    public final Modifier $modifier;
    public final E0.j $shape;

    /**
     * enabled and checked are both boolean and the call keeps enabled first; swapping them would
     * still compile.
     */
    public ComposableInvokeWrapperFlags(Modifier modifier, String label, boolean enabled, boolean checked, E0.j shape, Function0<Unit> leading, int changed, int defaults) {
        this.$modifier = modifier;
        this.$label = label;
        this.$enabled = enabled;
        this.$checked = checked;
        this.$shape = shape;
        this.$leading = leading;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer $composer = (Composer) p0;
        Integer number = (Integer) p1;
        number.intValue();
        // The stored changed mask gets bit 0 set, so 2 becomes 3, before C.z_2.n; the defaults
        // mask is forwarded as stored.
        final int $$changed = C.z_2.n(this.$$changed | 1);
        final Function0 leading = this.$leading;
        final int $$default = this.$$default;
        final Modifier modifier = this.$modifier;
        final String label = this.$label;
        final boolean enabled = this.$enabled;
        final boolean checked = this.$checked;
        final E0.j shape = this.$shape;
        AsyncImageKt.asyncImage(modifier, label, enabled, checked, shape, leading, $composer, $$changed, $$default);
        return Unit.INSTANCE;
    }
}
