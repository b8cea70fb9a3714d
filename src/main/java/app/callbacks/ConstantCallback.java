/*
 * Runs a zero-argument callback whose behaviour depends on kind. Kind 0 passes the DialogFlag
 * singleton to the wrapped one-argument callback; any other kind passes a new
 * ManageMissingApiElementDialogEvent built with false. Both paths return Unit.
 */
package app.callbacks;

import app.tvshow.details.TvShowDetailsActions.ManageMissingApiElementDialogEvent;

public final class ConstantCallback implements kotlin.jvm.functions.Function0 {

    public final int kind;

    public ConstantCallback(int kind, kotlin.jvm.functions.Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    public final kotlin.jvm.functions.Function1 callback;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                DialogFlag flag = DialogFlag.INSTANCE;
                this.callback.invoke(flag);
                return kotlin.Unit.INSTANCE;
            // Every kind other than 0 lands here, because kind values are not range-checked.
            default:
                ManageMissingApiElementDialogEvent event = new ManageMissingApiElementDialogEvent(false);
                this.callback.invoke(event);
                return kotlin.Unit.INSTANCE;
        }
    }
}
