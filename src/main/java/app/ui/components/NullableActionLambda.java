/*
 * Runs a stored Function0 and returns Unit; kind 0 skips a null action, and any other kind calls
 * it directly.
 */
package app.ui.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NullableActionLambda implements Function0 {
    public final Function0 action;
    public final int $$kind;

    public NullableActionLambda(int kind, Function0 action) {
        this.$$kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.$$kind) {
            case 0:
                Function0 function0 = this.action;
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            default:
                // A null action throws NullPointerException here.
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
