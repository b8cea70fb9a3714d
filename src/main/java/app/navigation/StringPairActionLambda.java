/*
 * Calls FeedbackDialog.drawButtonRow with the composer it receives and the captured flag, two
 * strings and two Function0 actions, keeping the order in which they were given.
 */
package app.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StringPairActionLambda implements Function2 {
    public final boolean flag;
    public final String first;
    public final String second;
    public final Function0 actionA;
    public final Function0 actionB;

    public StringPairActionLambda(boolean flag, String first, String second, Function0 actionA, Function0 actionB, int i) {
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.actionA = actionA;
        this.actionB = actionB;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        V.h_2 c = (V.h_2) obj;
        ((Integer) obj2).intValue();
        // The last argument is C.z_2.n(1), not the int passed to invoke.
        int n = C.z_2.n(1);
        FeedbackDialog.drawButtonRow(this.flag, this.first, this.second, this.actionA, this.actionB, c, n);
        return Unit.INSTANCE;
    }
}
