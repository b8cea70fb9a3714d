/*
 * Keeps the arguments of SegmentedControls.segmentedSelector so g can repeat that call with the
 * V.h_2 it is given; the second argument is unboxed and otherwise ignored.
 */
package app.ui.components;

public final class IndexedRecomposeAction implements A8.p_2 {
    public final SelectorOption option;
    public final int index;
    public final int count;
    public final int style;
    public final A8.l_2 onSelect;
    public final int changed;

    public IndexedRecomposeAction(SelectorOption option, int index, int count, int style, A8.l_2 onSelect, int changed) {
        this.option = option;
        this.index = index;
        this.count = count;
        this.style = style;
        this.onSelect = onSelect;
        this.changed = changed;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // Only changed gets bit 0 forced on; option, index, count and style pass through exactly
        // as captured.
        SegmentedControls.segmentedSelector(this.option, this.index, this.count, this.style, this.onSelect, (V.h_2) obj, C.z_2.n(this.changed | 1));
        return m8.w_2.a;
    }
}
