/*
 * Answers whether the index can still advance past the current item, unless the current
 * FeedbackStep is one of FeedbackDialog.INFO_STEPS.
 */
package app.navigation;

import kotlin.jvm.functions.Function0;

import java.util.List;

public final class HasNextCheckAction implements Function0 {
    public final List items;
    public final androidx.compose.runtime.MutableIntState index;
    public final androidx.compose.runtime.State state;

    public HasNextCheckAction(List items, androidx.compose.runtime.MutableIntState index, androidx.compose.runtime.State state) {
        this.items = items;
        this.index = index;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        List items = this.items;
        // With 3 items, index 1 gives 1 < 2 and so true unless the step is an info step; index 2
        // gives false. An empty or single-item list always gives false.
        return Boolean.valueOf(items.size() > 1 && this.index.getIntValue() < items.size() - 1 && !FeedbackDialog.INFO_STEPS.contains((FeedbackStep) this.state.getValue()));
    }
}
