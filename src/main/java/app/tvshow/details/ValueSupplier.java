/*
 * Zero-argument callback that sends one event into the stored Function1 and returns Unit, with
 * caseIndex choosing the event. Index 0 builds a new ListenerEvent(false) and 1 sends the shared
 * CustomListEvent instance. Any other index builds a new ManageInfoDialog with null and false each
 * time it runs.
 */
package app.tvshow.details;

import app.customlist.CustomListEvent;
import app.menu.ManageInfoDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ValueSupplier implements Function0 {
    public final int caseIndex;
    public final Function1 target;

    public ValueSupplier(int i, Function1 function1) {
        this.caseIndex = i;
        this.target = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                this.target.invoke(new ListenerEvent(false));
                return Unit.INSTANCE;
            case 1:
                this.target.invoke(CustomListEvent.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.target.invoke(new ManageInfoDialog(null, false));
                return Unit.INSTANCE;
        }
    }
}
