package app.browse.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * An action with no effect; invoke() only returns the shared Unit.INSTANCE value.
 */
public final class EmptyAction implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
