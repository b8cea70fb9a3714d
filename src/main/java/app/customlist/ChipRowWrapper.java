/*
 * Renders CustomListDetailsScreenKt.CustomListItemsGrid with the stored modifier, flag, item list
 * and two callbacks, using the Composer passed as the first argument of invoke.
 */
package app.customlist;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChipRowWrapper implements Function2 {
    public final Modifier.a_2 modifier;
    public final Function1 firstCallback;
    public final boolean flag;
    public final List items;
    public final Function1 secondCallback;

    public ChipRowWrapper(Modifier.a_2 modifier, boolean z, List list, Function1 function1, Function1 function12, int i) {
        this.modifier = modifier;
        this.flag = z;
        this.items = list;
        this.firstCallback = function1;
        this.secondCallback = function12;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The argument to C.z_2.n here is the constant 1, so no constructor value affects it,
        // unlike the wrappers that store a changed value.
        int n = C.z_2.n(1);
        // The callbacks keep their constructor order, firstCallback before secondCallback.
        CustomListDetailsScreenKt.CustomListItemsGrid(this.modifier, this.flag, this.items, this.firstCallback, this.secondCallback, composer, n);
        return Unit.INSTANCE;
    }
}
