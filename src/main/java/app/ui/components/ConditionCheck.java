package app.ui.components;

import androidx.compose.foundation.lazy.LazyListState;
import kotlin.jvm.functions.Function0;

public final class ConditionCheck implements Function0 {
    public final boolean enabled;
    public final LazyListState state;
    public final int threshold;

    public ConditionCheck(boolean enabled, LazyListState state, int threshold) {
        this.enabled = enabled;
        this.state = state;
        this.threshold = threshold;
    }

    @Override
    public final Object invoke() {
        // All four must hold. && stops at the first false, so state is read only when enabled is
        // true. threshold must be 16 or more.
        return Boolean.valueOf(
                this.enabled && this.state.h.f() && this.state.a() && this.threshold > 15);
    }
}
