/*
 * Replays DetailsScreenKt.showSkeleton with a captured boolean and two flag ints whenever invoked
 * with a Composer.
 */
package app.browse.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToggleContent implements Function2 {
    public final boolean visible;
    public final int changed;
    public final int defaults;

    /**
     * The constructor takes the ints first and the boolean last; the call passes visible first,
     * then the composer, the updated changed flags and defaults.
     */
    public ToggleContent(int i, int i2, boolean z) {
        this.visible = z;
        this.changed = i;
        this.defaults = i2;
    }

    @Override public final Object invoke(Object p1, Object p2) {
        Composer c;
        c = (Composer) p1;
        ((Integer) p2).getClass();
        DetailsScreenKt.showSkeleton(
            this.visible, c, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1),
            this.defaults
        );
        return Unit.INSTANCE;
    }
}
