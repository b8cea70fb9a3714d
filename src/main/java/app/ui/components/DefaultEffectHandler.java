package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DefaultEffectHandler implements Function2 {
    /**
     * The incoming changed value is ignored. A fixed value is passed on instead.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Number) changed).intValue();
        EffectHelpers.EffectHandler(RecomposeScopeImplKt.updateChangedFlags(1), (Composer) composer);
        return Unit.INSTANCE;
    }
}
