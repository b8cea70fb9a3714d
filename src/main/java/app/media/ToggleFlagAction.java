/*
 * Writes a boolean into the shared MutableState: mode 0 sets it to true, and any other mode flips
 * the current value.
 */
package app.media;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleFlagAction implements Function0 {
    public final int mode;
    public final MutableState state;

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                MutableState mutableState = this.state;
                // Example: false becomes true and true becomes false; a null or non-Boolean value
                // throws.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return Unit.INSTANCE;
        }
    }

    /**
     * The state comes first and the mode second, unlike FlagResetAction, which takes the mode
     * first.
     */
    public ToggleFlagAction(MutableState mutableState, int i) {
        this.mode = i;
        this.state = mutableState;
    }
}
