package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BooleanRecomposeAction implements Function2 {
    public final boolean checked;
    public final boolean enabled;
    public final Function1 onCheckedChange;
    public final int changed;

    public BooleanRecomposeAction(boolean checked, boolean enabled, Function1 onCheckedChange, int changed) {
        this.checked = checked;
        this.enabled = enabled;
        this.onCheckedChange = onCheckedChange;
        this.changed = changed;
    }

    /**
     * Replays toggleSwitch with the stored state. The caller's changed value is ignored in favour
     * of the stored one with its lowest bit set.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        SegmentedControls.toggleSwitch(this.checked, this.enabled, this.onCheckedChange, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
