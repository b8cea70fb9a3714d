/*
 * A composable-style callback that calls ScreenHelpersKt.Screen with the captured text, flag, r_2
 * value, MediaType and ScreenCallbacks, plus the composer it receives.
 */
package app.navigation;

import app.state.MediaType;
import app.state.ScreenCallbacks;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StringActionLambda implements Function2 {
    public final MediaType sourceA;
    public final ScreenCallbacks sourceB;
    public final String text;
    public final boolean flag;
    public final a2.r_2 repository;

    public StringActionLambda(String text, boolean flag, a2.r_2 repository, MediaType sourceA, ScreenCallbacks sourceB, int i) {
        this.text = text;
        this.flag = flag;
        this.repository = repository;
        this.sourceA = sourceA;
        this.sourceB = sourceB;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        V.h_2 composer = (V.h_2) obj;
        ((Integer) obj2).intValue();
        // The incoming int is only unboxed; Screen's last argument is the value from C.z_2.n(1).
        int n = C.z_2.n(1);
        ScreenHelpersKt.Screen(this.text, this.flag, this.repository, this.sourceA, this.sourceB, composer, n);
        return Unit.INSTANCE;
    }
}
