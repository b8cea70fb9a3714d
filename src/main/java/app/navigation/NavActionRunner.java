/*
 * Reads the current FeedbackStep from the held State, hands it to consumer, then runs action, so
 * the consumer always sees the value before the action starts; the cast fails if the state holds
 * another type.
 */
package app.navigation;

import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;


public final class NavActionRunner implements Function0 {
    public final Function1 consumer;
    public final Function0 action;
    public final State lazyValue;

    public NavActionRunner(Function1 consumer, Function0 action, State lazyValue) {
        this.consumer = consumer;
        this.action = action;
        this.lazyValue = lazyValue;
    }

    @Override
    public final Object invoke() {
        FeedbackStep value = (FeedbackStep) this.lazyValue.getValue();
        this.consumer.invoke(value);
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
