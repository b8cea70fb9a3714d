/*
 * Replays MediaCardKt.showInfoLabel with a captured tag state, click callback and defaults value
 * each time it is invoked with a Composer.
 */
package app.browse.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ItemRenderer implements Function2 {
    public final CardTagDetailsState state;
    public final Function0 onClick;
    public final int defaults;

    /**
     * Of the two ints only i2 is stored, as defaults; the changed flags passed on replay are
     * always updateChangedFlags(1) rather than anything captured.
     */
    public ItemRenderer(CardTagDetailsState customListCardTagState, Function0 function0, int i, int i2) {
        this.state = customListCardTagState;
        this.onClick = function0;
        this.defaults = i2;
    }

    @Override public final Object invoke(Object composer, Object integer) {
        Composer composer2 = (Composer) composer;
        ((Integer) integer).getClass();
        MediaCardKt.showInfoLabel(
            this.state, this.onClick, composer2,
            RecomposeScopeImplKt.updateChangedFlags(1), this.defaults
        );
        return Unit.INSTANCE;
    }
}
