/*
 * Runs a stored action on invoke, with kind deciding whether a null action is tolerated.
 */
package app.browse.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChainedAction implements Function0 {
    public final int kind;
    public final Function0 action;

    public ChainedAction(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // Only kind 0 checks for null; with any other kind a null action throws
                // NullPointerException at invoke, and both normal paths return Unit.
                if (action == null) return Unit.INSTANCE;
                // a present action falls through and is invoked
            }

            default: {
                action.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
