/*
 * When invoked with a Composer, calls CustomListComponents.showTextWithAction with the held text,
 * flag and action and returns Unit.
 */
package app.customlist;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonWrapper implements Function2 {
    public final boolean flag;
    public final Function0 action;
    public final int changed;
    public final String text;

    public ButtonWrapper(String str, boolean z, Function0 function0, int i) {
        this.text = str;
        this.flag = z;
        this.action = function0;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The stored changed value has its lowest bit forced on before it goes to C.z_2.n: a
        // changed of 0 becomes 1, and 6 becomes 7.
        int n = C.z_2.n(this.changed | 1);
        CustomListComponents.showTextWithAction(this.text, this.flag, this.action, composer, n);
        return Unit.INSTANCE;
    }
}
