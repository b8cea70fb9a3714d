/*
 * Stateless wrapper that draws DetailsScreenKt.showProgress with the Composer it is invoked with;
 * the flags argument comes first in that call and is always updateChangedFlags(1).
 */
package app.browse.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EmptyContent implements Function2 {
    @Override public final Object invoke(Object composer, Object integer) {
        Composer composerz;
        composerz = (Composer) composer;
        ((Integer) integer).getClass();
        DetailsScreenKt.showProgress(RecomposeScopeImplKt.updateChangedFlags(1), composerz);
        return Unit.INSTANCE;
    }
}
