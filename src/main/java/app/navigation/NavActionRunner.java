package app.navigation;

import V.o1_2;

/**
 * The lazy value is read and handed to the consumer before the action runs; this order is fixed in
 * c.
 */
public final class NavActionRunner implements A8.a_2 {
    public final A8.l_2 consumer;
    public final A8.a_2 action;
    public final o1_2 lazyValue;

    public NavActionRunner(A8.l_2 consumer, A8.a_2 action, o1_2 lazyValue) {
        this.consumer = consumer;
        this.action = action;
        this.lazyValue = lazyValue;
    }

    @Override
    public final Object c() {
        FeedbackStep value = (FeedbackStep) this.lazyValue.getValue();
        this.consumer.i(value);
        this.action.c();
        return m8.w_2.a;
    }
}
