/*
 * Passes the Long held in a MutableState to a callback each time it is invoked.
 */
package app.ui.components;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LongValueHandler implements Function0 {

    public final Function1 onValue;
    public final MutableState state;

    public LongValueHandler(Function1 onSelect, MutableState state) {
        this.onValue = onSelect;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // The state is read on each call, not at construction, so later writes are seen. A null
        // value is passed on as null.
        Long val = (Long) this.state.getValue();
        this.onValue.invoke(val);
        return Unit.INSTANCE;
    }
}
