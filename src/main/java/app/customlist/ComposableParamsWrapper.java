/*
 * Passes two strings, two flags, a list and a callback to CustomListComponents.showBackdropDialog,
 * together with the Composer given at call time.
 */
package app.customlist;

import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableParamsWrapper implements Function2 {
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final List items;
    public final Function1 callback;
    public final String firstText;
    public final String secondText;
    public final int changed;

    public ComposableParamsWrapper(String str, boolean z, String str2, boolean z2, List list, Function1 function1, int i) {
        this.firstText = str;
        this.firstFlag = z;
        this.secondText = str2;
        this.secondFlag = z2;
        this.items = list;
        this.callback = function1;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The stored changed value is OR-ed with 1 before C.z_2.n, for example 8 becomes 9.
        int n = C.z_2.n(this.changed | 1);
        // The arguments keep the constructor's interleaved order: text, flag, text, flag, then
        // items and callback.
        CustomListComponents.showBackdropDialog(this.firstText, this.firstFlag, this.secondText, this.secondFlag, this.items, this.callback, composer, n);
        return Unit.INSTANCE;
    }
}
