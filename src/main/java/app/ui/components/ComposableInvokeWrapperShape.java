package app.ui.components;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for styledBox.
 */
public final class ComposableInvokeWrapperShape implements Function2 {
    public final int $$changed;
    public final ComposableLambdaImpl $border;
    public final float $height;
    public final Modifier $modifier;
    public final Shape $painter;
    public final long $tint;
    public final float $width;

    public ComposableInvokeWrapperShape(Modifier modifier, Shape painter, float width, float height, long tint, ComposableLambdaImpl border, int changed, int flags) {
        this.$modifier = modifier;
        this.$painter = painter;
        this.$width = width;
        this.$height = height;
        this.$tint = tint;
        this.$border = border;
        // The field named $$changed stores flags, not changed; the changed argument is not kept.
        this.$$changed = flags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer $composer = (Composer) p0;
        Integer number = (Integer) p1;
        number.intValue();
        // A fixed mask is passed whatever the caller's changed value was, and the stored flags
        // follow as the last argument.
        final int $$changed = RecomposeScopeImplKt.updateChangedFlags(196609);
        final int flags = this.$$changed;
        final Modifier modifier = this.$modifier;
        final Shape painter = this.$painter;
        final float width = this.$width;
        final float height = this.$height;
        final long tint = this.$tint;
        final ComposableLambdaImpl border = this.$border;
        ImageCardKt.styledBox(modifier, painter, width, height, tint, border, $composer, $$changed, flags);
        return Unit.INSTANCE;
    }
}
