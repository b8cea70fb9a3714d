/*
 * Draws CustomListDetailsScreenKt.CustomListDetailsScreen from the stored view state, three flags,
 * three Function1 callbacks and a Function0 action, using the Composer passed in. All nine stored
 * values are set once in the constructor, so every invocation passes the same state and handlers,
 * and only the Composer varies.
 */
package app.customlist;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenComposableWrapper implements Function2 {
    public final Function0 action;
    public final Function1 firstCallback;
    public final Function1 secondCallback;
    public final Function1 thirdCallback;
    public final int changed;
    public final CustomListDetailsViewState state;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;

    public ScreenComposableWrapper(CustomListDetailsViewState customListDetailsViewState, boolean z, boolean z2, boolean z3, Function1 function1, Function1 function12, Function1 function13, Function0 function0, int i) {
        this.state = customListDetailsViewState;
        this.firstFlag = z;
        this.secondFlag = z2;
        this.thirdFlag = z3;
        this.firstCallback = function1;
        this.secondCallback = function12;
        this.thirdCallback = function13;
        this.action = function0;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        CustomListDetailsViewState customListDetailsViewState = this.state;
        // As in the other wrappers that keep changed, its lowest bit is forced on before C.z_2.n:
        // a changed of 4 becomes 5.
        int n = C.z_2.n(this.changed | 1);
        // The order matches the constructor: state, the three flags, the three callbacks, then the
        // action.
        CustomListDetailsScreenKt.CustomListDetailsScreen(customListDetailsViewState, this.firstFlag, this.secondFlag, this.thirdFlag, this.firstCallback, this.secondCallback, this.thirdCallback, this.action, composer, n);
        return Unit.INSTANCE;
    }
}
