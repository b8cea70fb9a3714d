/*
 * On each call, passes a new DialogFlag(false) to the stored callback and returns Unit.
 */
package app.customlist;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ErrorDialogOpener implements Function0 {
    public final Function1 callback;

    public ErrorDialogOpener(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(new DialogFlag(false));
        return Unit.INSTANCE;
    }
}
