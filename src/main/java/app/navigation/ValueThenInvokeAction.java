/*
 * Reads the current FeedbackStep from a State, passes it to onValue, and only then runs next, so
 * next always starts after onValue has received the step.
 */
package app.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ValueThenInvokeAction implements Function0 {
    public final Function1 onValue;
    public final androidx.compose.runtime.State state;
    public final Function0 next;

    public ValueThenInvokeAction(Function1 onValue, Function0 next, androidx.compose.runtime.State state) {
        this.onValue = onValue;
        this.next = next;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Read at call time, so the latest state value is used.
        FeedbackStep step = (FeedbackStep) this.state.getValue();
        this.onValue.invoke(step);
        this.next.invoke();
        return Unit.INSTANCE;
    }
}
