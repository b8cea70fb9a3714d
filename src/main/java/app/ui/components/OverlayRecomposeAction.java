package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.ClosedFloatingPointRange;

public final class OverlayRecomposeAction implements Function2 {
    public final Modifier modifier;
    public final float value;
    public final ClosedFloatingPointRange range;
    public final Function1 onValueChange;
    public final Function0 onFinished;

    /**
     * The last constructor argument is not stored. g always passes the same fixed value instead.
     */
    public OverlayRecomposeAction(Modifier modifier, float value, ClosedFloatingPointRange range, Function1 onValueChange, Function0 onFinished, int i) {
        this.modifier = modifier;
        this.value = value;
        this.range = range;
        this.onValueChange = onValueChange;
        this.onFinished = onFinished;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Number) changed).intValue();
        OverlayComponents.overlayRouter(this.modifier, this.value, this.range, this.onValueChange, this.onFinished, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(391));
        return Unit.INSTANCE;
    }
}
