/*
 * Dispatches a click to one of two optional callbacks based on a DialogFlag: FOLLOW runs message
 * and WATCH runs payload. Any other flag, or a null callback for the matching flag, makes invoke
 * do nothing but return Unit.
 */
package app.browse.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FollowToggle implements Function0 {
    public final DialogFlag title;
    public final Function0 message;
    public final Function0 payload;

    public FollowToggle(DialogFlag mode, Function0 onFollow, Function0 onWatch) {
        this.title = mode;
        this.message = onFollow;
        this.payload = onWatch;
    }

    @Override public final Object invoke() {
        if (this.title == DialogFlag.FOLLOW) {
            if (this.message != null) {
                this.message.invoke();
            }
        }
        if (this.title == DialogFlag.WATCH) {
            if (this.payload != null) {
                this.payload.invoke();
            }
        }
        return Unit.INSTANCE;
    }
}
