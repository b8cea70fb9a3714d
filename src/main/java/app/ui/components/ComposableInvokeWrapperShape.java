/*
 * Replays one ImageCardKt.styledBox call from a modifier, painter, width, height, long tint and
 * d0.b_2 captured at construction.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableInvokeWrapperShape implements Function2 {
    public final int $$changed;
    public final d0.b_2 $border;
    public final float $height;
    public final Modifier $modifier;
    public final o0.b0_2 $painter;
    public final long $tint;
    public final float $width;

    /**
     * The changed parameter is not stored. The last parameter, flags, lands in the $$changed field
     * and later becomes styledBox's final argument; width and height are both float, so swapping
     * them would still compile.
     */
    public ComposableInvokeWrapperShape(Modifier modifier, o0.b0_2 painter, float width, float height, long tint, d0.b_2 border, int changed, int flags) {
        this.$modifier = modifier;
        this.$painter = painter;
        this.$width = width;
        this.$height = height;
        this.$tint = tint;
        this.$border = border;
        this.$$changed = flags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer $composer = (Composer) p0;
        Integer number = (Integer) p1;
        number.intValue();
        // The first mask is the fixed value 196609 run through C.z_2.n, not anything captured, so
        // it is the same on every invoke.
        final int $$changed = C.z_2.n(196609);
        final int flags = this.$$changed;
        final Modifier modifier = this.$modifier;
        final o0.b0_2 painter = this.$painter;
        final float width = this.$width;
        final float height = this.$height;
        final long tint = this.$tint;
        final d0.b_2 border = this.$border;
        ImageCardKt.styledBox(modifier, painter, width, height, tint, border, $composer, $$changed, flags);
        return Unit.INSTANCE;
    }
}
