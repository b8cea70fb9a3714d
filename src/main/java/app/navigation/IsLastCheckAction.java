package app.navigation;

import kotlin.jvm.functions.Function0;

import java.util.List;

/**
 * True when the list has one item or the index is the last, unless the step is in INFO_STEPS. For
 * example, 3 items at index 2 gives true.
 */
public final class IsLastCheckAction implements Function0 {
    public final List items;
    public final V.h0_2 index;
    public final V.o1_2 state;

    public IsLastCheckAction(List items, V.h0_2 index, V.o1_2 state) {
        this.items = items;
        this.index = index;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        List items = this.items;
        return Boolean.valueOf((items.size() == 1 || this.index.f() == items.size() - 1) && !FeedbackDialog.INFO_STEPS.contains((FeedbackStep) this.state.getValue()));
    }
}
