/*
 * Steps a shared index through a list, and runs the onLast callback instead of advancing once the
 * index already sits on the last item.
 */
package app.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.List;

public final class AdvanceOrRunAction implements Function0 {
    public final Function0 onLast;
    public final List items;
    public final androidx.compose.runtime.MutableIntState index;

    public AdvanceOrRunAction(List items, Function0 onLast, androidx.compose.runtime.MutableIntState index) {
        this.items = items;
        this.onLast = onLast;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        androidx.compose.runtime.MutableIntState index = this.index;
        // With 3 items, three calls move the index 0→1→2, and the fourth call runs onLast. An
        // empty list gives size-1 = -1, so onLast runs at once.
        if (index.getIntValue() < this.items.size() - 1) {
            index.setIntValue(index.getIntValue() + 1);
        } else {
            this.onLast.invoke();
        }
        return Unit.INSTANCE;
    }
}
