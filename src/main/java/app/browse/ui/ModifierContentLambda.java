package app.browse.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes LottieLoader.ShowLottieAnimation with the captured modifier.
 */
public final class ModifierContentLambda implements Function2 {
    public final Modifier modifier;

    public ModifierContentLambda(Modifier modifier, int n) {
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // Always 1.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        LottieLoader.ShowLottieAnimation(modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
