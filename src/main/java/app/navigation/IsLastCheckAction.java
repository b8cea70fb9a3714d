/*
 * Returns true when the index sits on the final item, or when the list holds exactly one item
 * whatever the index, provided the current FeedbackStep is not in FeedbackDialog.INFO_STEPS.
 */
package app.navigation;

import kotlin.jvm.functions.Function0;

import java.util.List;

public final class IsLastCheckAction implements Function0 {
    public final List items;
    public final androidx.compose.runtime.MutableIntState index;
    public final androidx.compose.runtime.State state;

    public IsLastCheckAction(List items, androidx.compose.runtime.MutableIntState index, androidx.compose.runtime.State state) {
        this.items = items;
        this.index = index;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        List items = this.items;
        // With 3 items only index 2 qualifies, and with 1 item any index does. An empty list would
        // need an index of -1.
        return Boolean.valueOf((items.size() == 1 || this.index.getIntValue() == items.size() - 1) && !FeedbackDialog.INFO_STEPS.contains((FeedbackStep) this.state.getValue()));
    }
}
