/*
 * Calls CustomListComponents.showEditDialog with two stored strings, two flags, a callback and an
 * action, drawing with the Composer given at call time.
 */
package app.customlist;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SearchBarWrapper implements Function2 {
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final Function1 callback;
    public final Function0 action;
    public final String firstText;
    public final String secondText;

    /**
     * Both strings come before both flags, and showEditDialog receives them in that same order, so
     * swapping parameters of equal type would compile silently.
     */
    public SearchBarWrapper(String str, String str2, boolean z, boolean z2, Function1 function1, Function0 function0, int i) {
        this.firstText = str;
        this.secondText = str2;
        this.firstFlag = z;
        this.secondFlag = z2;
        this.callback = function1;
        this.action = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The fixed 221185 goes to C.z_2.n, so no constructor value affects it.
        int n = C.z_2.n(221185);
        CustomListComponents.showEditDialog(this.firstText, this.secondText, this.firstFlag, this.secondFlag, this.callback, this.action, composer, n);
        return Unit.INSTANCE;
    }
}
