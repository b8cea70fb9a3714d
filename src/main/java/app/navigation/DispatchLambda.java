/*
 * Draws one of two screens with the composer it receives. Kind 0 calls FeedbackDialog.drawHeader
 * and any other kind calls WorkersScreenKt.WorkersScreen, each given C.z_2.n(1) in place of the
 * incoming int.
 */
package app.navigation;

import app.ui.workers.WorkersScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DispatchLambda implements Function2 {
    public final int kind;

    public DispatchLambda(int i, int i2) {
        this.kind = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ((Integer) obj2).intValue();
                FeedbackDialog.drawHeader(C.z_2.n(1), (V.h_2) obj);
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                WorkersScreenKt.WorkersScreen(C.z_2.n(1), (V.h_2) obj);
                return Unit.INSTANCE;
        }
    }
}
