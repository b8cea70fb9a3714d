/*
 * Replays ActionNotationKt.ActionNotation with a captured int and Function1 whenever invoked with
 * a Composer.
 */
package app.browse.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class IndexedItem implements Function2 {
    public final int userId;
    public final Function1 onAction;

    /**
     * Only line and constrain are stored; the middle int is not kept, and replays always pass
     * updateChangedFlags(1).
     */
    public IndexedItem(int line, int changedFlags, Function1 constrain) {
        this.userId = line;
        this.onAction = constrain;
    }

    @Override public final Object invoke(Object ref, Object position) {
        Composer composer = (Composer) ref;
        ((Integer) position).getClass();
        ActionNotationKt.ActionNotation(
            this.userId, this.onAction, composer, RecomposeScopeImplKt.updateChangedFlags(1)
        );
        return Unit.INSTANCE;
    }
}
