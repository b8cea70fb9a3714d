package app.callbacks;

import app.tvshow.details.ManageMissingApiElementDialogEvent;

/**
 * Picks which event to send from a fixed kind; no value is carried, so every call with the same
 * kind sends an equal event.
 */
public final class ConstantCallback implements A8.a_2 {

    public final int kind;

    public ConstantCallback(int kind, A8.l_2 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    public final A8.l_2 callback;

    @Override
    public final Object c() {
        // Kind 0 sends DialogFlag.INSTANCE; any other kind sends a
        // ManageMissingApiElementDialogEvent built with false.
        switch (kind) {
            case 0:
                DialogFlag flag = DialogFlag.INSTANCE;
                this.callback.i(flag);
                return m8.w_2.a;
            default:
                ManageMissingApiElementDialogEvent event = new ManageMissingApiElementDialogEvent(false);
                this.callback.i(event);
                return m8.w_2.a;
        }
    }
}
