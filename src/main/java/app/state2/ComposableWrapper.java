/*
 * A Compose callback that, when invoked with a Composer and an Integer, re-runs CollectionScreen
 * with the stored block and action. The int constructor argument is not kept. The incoming Integer
 * is unboxed and ignored, so a null throws NullPointerException. The changed flags are always
 * recomputed from 1 by updateChangedFlags.
 */
package app.state2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;





public final class ComposableWrapper implements Function2 {
    public final Function1 block;
    public final Function0 action;

    public ComposableWrapper(Function1 block, Function0 action, int i) {
        this.block = block;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        CollectionScreenKt.CollectionScreen(block, action, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
