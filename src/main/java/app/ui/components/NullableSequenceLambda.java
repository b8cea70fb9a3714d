/*
 * Same shape as NullableActionLambda with the kinds swapped: kind 0 calls the action directly, and
 * every other kind skips a null one.
 */
package app.ui.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NullableSequenceLambda implements Function0 {
    public final Function0 action;
    public final int $$kind;

    public NullableSequenceLambda(int kind, Function0 action) {
        this.$$kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.$$kind) {
            case 0:
                // A null action throws NullPointerException here.
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                Function0 function0 = this.action;
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
