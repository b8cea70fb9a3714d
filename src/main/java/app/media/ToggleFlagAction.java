package app.media;

import V.j0_2;

/**
 * Mode 0 always sets the flag to true; any other mode flips it on each call.
 */
public final class ToggleFlagAction implements A8.a_2 {
    public final int mode;
    public final j0_2 state;

    @Override
    public final Object c() {
        switch (this.mode) {
            case 0:
                this.state.setValue(Boolean.TRUE);
                return m8.w_2.a;
            default:
                j0_2 mutableState = this.state;
                // The stored value must be a non-null Boolean, or the cast and unboxing fail.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return m8.w_2.a;
        }
    }

    public ToggleFlagAction(j0_2 mutableState, int i) {
        this.mode = i;
        this.state = mutableState;
    }
}
