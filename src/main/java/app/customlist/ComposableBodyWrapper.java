/*
 * Calls CustomListComponents.showViewStateDialog with the stored SearchElementViewState and
 * callback, drawing with the Composer given at call time.
 */
package app.customlist;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableBodyWrapper implements Function2 {
    public final int changed;
    public final SearchElementViewState state;
    public final Function1 callback;

    public ComposableBodyWrapper(SearchElementViewState searchElementViewState, Function1 function1, int i) {
        this.state = searchElementViewState;
        this.callback = function1;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The stored changed value gets its lowest bit set before C.z_2.n, so 2 becomes 3, while
        // an odd value such as 5 stays 5.
        int n = C.z_2.n(this.changed | 1);
        CustomListComponents.showViewStateDialog(this.state, this.callback, composer, n);
        return Unit.INSTANCE;
    }
}
