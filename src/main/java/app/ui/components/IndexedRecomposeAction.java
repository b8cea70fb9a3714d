package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class IndexedRecomposeAction implements Function2 {
    public final SelectorOption option;
    public final int index;
    public final int count;
    public final int style;
    public final Function1 onSelect;
    public final int changed;

    public IndexedRecomposeAction(SelectorOption option, int index, int count, int style, Function1 onSelect, int changed) {
        this.option = option;
        this.index = index;
        this.count = count;
        this.style = style;
        this.onSelect = onSelect;
        this.changed = changed;
    }

    /**
     * Replays segmentedSelector with the stored arguments. The caller's changed value is ignored,
     * and the stored one is passed with its lowest bit set.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        SegmentedControls.segmentedSelector(this.option, this.index, this.count, this.style, this.onSelect, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
