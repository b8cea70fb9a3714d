/*
 * Stores the arguments of SegmentedControls.toggleSwitch so g can replay that call with the V.h_2
 * it receives first; the second argument is unboxed as a Number and its value is dropped.
 */
package app.ui.components;

public final class BooleanRecomposeAction implements A8.p_2 {
    public final boolean checked;
    public final boolean enabled;
    public final A8.l_2 onCheckedChange;
    public final int changed;

    public BooleanRecomposeAction(boolean checked, boolean enabled, A8.l_2 onCheckedChange, int changed) {
        this.checked = checked;
        this.enabled = enabled;
        this.onCheckedChange = onCheckedChange;
        this.changed = changed;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The flags always go in with bit 0 set, so changed 4 becomes 5.
        SegmentedControls.toggleSwitch(this.checked, this.enabled, this.onCheckedChange, (V.h_2) obj, C.z_2.n(this.changed | 1));
        return m8.w_2.a;
    }
}
