/*
 * Compose callback, taking a composer and a changed value, that renders SeasonScreen with the
 * three Function1 callbacks and two Function0 actions captured at construction. The changed flags
 * it hands on are always derived from the constant 1, whatever value arrives.
 */
package app.callbacks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MovieScreenAction implements Function2 {
    public final Function1 callbackOne;
    public final Function1 callbackTwo;
    public final Function1 callbackThree;
    public final Function0 actionOne;
    public final Function0 actionTwo;

    public MovieScreenAction(Function1 callbackOne, Function1 callbackTwo, Function1 callbackThree, Function0 actionOne, Function0 actionTwo, int flags) {
        this.callbackOne = callbackOne;
        this.callbackTwo = callbackTwo;
        this.callbackThree = callbackThree;
        this.actionOne = actionOne;
        this.actionTwo = actionTwo;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // The changed flags for this call are recomputed from 1 through updateChangedFlags, not
        // taken from the caller.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        Function0 actionOne = this.actionOne;
        Function0 actionTwo = this.actionTwo;
        SeasonScreenKt.SeasonScreen(callbackOne, callbackTwo, this.callbackThree, actionOne, actionTwo, composer, changed);
        return Unit.INSTANCE;
    }
}
