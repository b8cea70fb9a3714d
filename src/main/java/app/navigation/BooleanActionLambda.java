/*
 * A composable-style callback that takes a composer and an int, ignores the int, and forwards the
 * captured flag, both NavigatorRef values and the callback to AppNavigationKt.AnimatedPanel.
 */
package app.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BooleanActionLambda implements Function2 {
    public final d0.b_2 callback;
    public final boolean enabled;
    public final NavigatorRef stateA;
    public final NavigatorRef stateB;

    public BooleanActionLambda(boolean enabled, NavigatorRef stateA, NavigatorRef stateB, d0.b_2 callback, int i) {
        this.enabled = enabled;
        this.stateA = stateA;
        this.stateB = stateB;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        V.h_2 composer = (V.h_2) obj;
        ((Integer) obj2).intValue();
        // AnimatedPanel's last argument is the value derived from the constant 3505, not the int
        // passed in.
        int n = C.z_2.n(3505);
        AppNavigationKt.AnimatedPanel(this.enabled, this.stateA, this.stateB, this.callback, composer, n);
        return Unit.INSTANCE;
    }
}
