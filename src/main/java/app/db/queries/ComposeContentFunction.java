/*
 * Adapts a dialog call to a two-argument Compose content function. The constructor stores a title
 * and three callbacks, and invoke passes them with the given Composer to
 * EditDialogKt.TextFieldDialog, then returns Unit.INSTANCE.
 */
package app.db.queries;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeContentFunction implements Function2 {
    public final String title;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function1 onValueChange;

    public ComposeContentFunction(String title, Function0 firstAction, Function0 secondAction, Function1 onValueChange, int i) {
        this.title = title;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.onValueChange = onValueChange;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer and the second an Integer. The next line unboxes
        // the second argument, so a null there throws NullPointerException.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The incoming flags are ignored, and a fixed value from RecomposeScopeImplKt.updateChangedFlags(1) is passed instead.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        EditDialogKt.TextFieldDialog(this.title, this.firstAction, this.secondAction, this.onValueChange, composer, changed);
        return Unit.INSTANCE;
    }
}
