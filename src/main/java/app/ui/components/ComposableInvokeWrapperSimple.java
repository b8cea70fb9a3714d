/*
 * Replays ActionButtonKt.ActionButton with a captured modifier, int type and content callback,
 * using the invoking Composer.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableInvokeWrapperSimple implements Function2 {
    public final Function0 $content;
    public final Modifier $modifier;
    public final int $type;

    /**
     * changed is accepted but not stored.
     */
    public ComposableInvokeWrapperSimple(Modifier modifier, int type, Function0 content, int changed) {
        this.$modifier = modifier;
        this.$type = type;
        this.$content = content;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer $composer = (Composer) p0;
        Integer number = (Integer) p1;
        number.intValue();
        // The mask is always C.z_2.n(1), independent of any constructor argument.
        final int $$changed = C.z_2.n(1);
        final Modifier modifier = this.$modifier;
        final int type = this.$type;
        final Function0 content = this.$content;
        ActionButtonKt.ActionButton(modifier, type, content, $composer, $$changed);
        return Unit.INSTANCE;
    }
}
