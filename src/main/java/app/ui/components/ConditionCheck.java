/*
 * Computes a Boolean gate from a flag, two checks on a C.K_2 state and a threshold.
 */
package app.ui.components;

public final class ConditionCheck implements A8.a_2 {
    public final boolean enabled;
    public final C.K_2 state;
    public final int threshold;

    public ConditionCheck(boolean enabled, C.K_2 state, int threshold) {
        this.enabled = enabled;
        this.state = state;
        this.threshold = threshold;
    }

    @Override
    public final Object c() {
        // The && chain short-circuits, so the state is never queried when enabled is false. A
        // threshold of 15 yields false, while 16 can yield true.
        return Boolean.valueOf(
                this.enabled && this.state.h.f() && this.state.a() && this.threshold > 15);
    }
}
