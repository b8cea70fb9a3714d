/*
 * Wraps one Function0 and runs it on each invoke, always returning Unit; $$kind decides whether a
 * null action is tolerated.
 */
package app.ui.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionWrapperLambda implements Function0 {
    public final int $$kind;
    public final Function0 $action;

    public ActionWrapperLambda(int kind, Function0 action) {
        this.$$kind = kind;
        this.$action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.$$kind) {
            // Kind 0 calls the action directly, so a null action throws NullPointerException here.
            case 0 -> {
                this.$action.invoke();
                return Unit.INSTANCE;
            }
            // Every other kind skips a null action and still returns Unit.
            default -> {
                Function0 function0 = this.$action;
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
