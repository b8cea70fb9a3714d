/*
 * Replays AnimatedActionKt.animatedAction with a captured modifier, Function0 and boolean, using
 * the invoking Composer.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableInvokeWrapperToggle implements Function2 {
    public final Modifier $modifier;
    public final Function0 $checked;
    public final boolean $enabled;

    /**
     * changed is accepted but not stored.
     */
    public ComposableInvokeWrapperToggle(Modifier modifier, Function0 checked, boolean enabled, int changed) {
        this.$modifier = modifier;
        this.$checked = checked;
        this.$enabled = enabled;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer $composer = (Composer) p0;
        Integer number = (Integer) p1;
        // A null index throws NullPointerException on unboxing.
        number.intValue();
        // Always C.z_2.n(1); nothing from construction affects it.
        final int $$changed = C.z_2.n(1);
        final Modifier modifier = this.$modifier;
        final Function0 checked = this.$checked;
        final boolean enabled = this.$enabled;
        AnimatedActionKt.animatedAction(modifier, checked, enabled, $composer, $$changed);
        return Unit.INSTANCE;
    }
}
