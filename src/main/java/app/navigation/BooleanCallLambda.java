/*
 * Forwards the captured flag and the composer to FeedbackDialog.drawFooter, passing the value from
 * C.z_2.n(1) in place of the incoming int.
 */
package app.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BooleanCallLambda implements Function2 {
    public final boolean flag;

    public BooleanCallLambda(int i, boolean flag) {
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        V.h_2 composer = (V.h_2) obj;
        ((Integer) obj2).intValue();
        int n = C.z_2.n(1);
        FeedbackDialog.drawFooter(this.flag, composer, n);
        return Unit.INSTANCE;
    }
}
