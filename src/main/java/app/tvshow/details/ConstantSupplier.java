/*
 * Zero-argument callback that sends one event into the stored Function1 and returns Unit, with
 * caseIndex choosing the event.
 */
package app.tvshow.details;

import app.customlist.ManageDialogDeleteCollection;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ConstantSupplier implements Function0 {
    public final int caseIndex;
    public final Function1 target;

    public ConstantSupplier(int i, Function1 function1) {
        this.caseIndex = i;
        this.target = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Index 0 sends the shared DialogFlag instance. Any other index, negative values included,
        // builds a new ManageDialogDeleteCollection(true) on each call.
        switch (this.caseIndex) {
            case 0:
                this.target.invoke(DialogFlag.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.target.invoke(new ManageDialogDeleteCollection(true));
                return Unit.INSTANCE;
        }
    }
}
