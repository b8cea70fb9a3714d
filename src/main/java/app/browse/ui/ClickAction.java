/*
 * Runs one of two no-argument actions chosen by kind: kind 0 treats target as an optional
 * Function0 and calls it, while any other kind performs only a type check on target.
 */
package app.browse.ui;

import androidx.room.RoomDatabase;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClickAction implements Function0 {
    public final int kind;
    public final Object target;

    public ClickAction(int i, Object target) {
        this.kind = i;
        this.target = target;
    }

    @Override public final Object invoke() {
        switch(this.kind) {
            case 0 :
            {
                Function0 action = (Function0) this.target;
                if (action != null) {
                    action.invoke();
                }
                break;
            }
            // A target that is not a RoomDatabase throws ClassCastException here, and a null one
            // throws NullPointerException.
            default :
            {
                // only checks that the captured value is present
                ((RoomDatabase) this.target).getClass();
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
