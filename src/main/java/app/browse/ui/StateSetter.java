/*
 * Writes a fixed value into a captured MutableState when invoked: kind 0 stores Boolean.TRUE and
 * any other kind stores BackdropKind.BACKDROP.
 */
package app.browse.ui;

import androidx.compose.runtime.MutableState;
import app.customlist.BackdropKind;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateSetter implements Function0 {
    public final int kind;
    /**
     * Declared without a type argument, so whoever reads this state must accept whichever of those
     * two values its kind writes.
     */
    public final MutableState state;

    public StateSetter(MutableState state, int i) {
        this.kind = i;
        this.state = state;
    }

    @Override public final Object invoke() {
        switch(this.kind) {
            case 0 :
            {
                this.state.setValue(Boolean.TRUE);
                break;
            }
            default :
            {
                this.state.setValue(BackdropKind.BACKDROP);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
