/*
 * Compose callback that renders SeasonContent with a SeasonViewState, a boolean, four Function1
 * callbacks and two Function0 actions, all captured at construction. Each invoke passes these same
 * captured values along with the composer it receives. Repeated calls therefore render the same
 * inputs, and the composer is the only per-call value that reaches SeasonContent.
 */
package app.callbacks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MovieScreenFunction implements Function2 {
    public final SeasonViewState state;
    public final boolean flag;
    public final Function1 callbackA;
    public final Function1 callbackB;
    public final Function1 callbackC;
    public final Function1 callbackD;
    public final Function0 actionOne;
    public final Function0 actionTwo;
    public final int changedFlags;

    public MovieScreenFunction(SeasonViewState state, boolean flag, Function1 callbackA, Function1 callbackB, Function1 callbackC, Function1 callbackD, Function0 actionOne, Function0 actionTwo, int changedFlags) {
        this.state = state;
        this.flag = flag;
        this.callbackA = callbackA;
        this.callbackB = callbackB;
        this.callbackC = callbackC;
        this.callbackD = callbackD;
        this.actionOne = actionOne;
        this.actionTwo = actionTwo;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // The first argument must be a Composer, or the cast throws ClassCastException.
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // changedFlags is passed on with its lowest bit set, through updateChangedFlags. The incoming changed
        // value is only unboxed.
        int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        SeasonScreenKt.SeasonContent(state, flag, callbackA, callbackB, callbackC, callbackD, actionOne, actionTwo, composer, changed);
        return Unit.INSTANCE;
    }
}
