/*
 * Draws CustomListComponents.showOptionList with the stored items, selected string and callback,
 * using the Composer passed to invoke.
 */
package app.customlist;

import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListItemWrapper implements Function2 {
    public final List items;
    public final Function1 callback;
    public final String selected;

    public ListItemWrapper(List list, String str, Function1 function1, int i) {
        this.items = list;
        this.callback = function1;
        this.selected = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The fixed 385 goes to C.z_2.n instead of any stored value.
        int n = C.z_2.n(385);
        // Note the order: items, then selected, then callback, which differs from the
        // constructor's list, string, callback.
        CustomListComponents.showOptionList(this.items, this.selected, this.callback, composer, n);
        return Unit.INSTANCE;
    }
}
