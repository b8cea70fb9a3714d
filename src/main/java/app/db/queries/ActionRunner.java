/*
 * Zero-argument callbacks that each send one fixed event to the Function1 captured at
 * construction, with the variant number choosing the event. The events are a review action, a
 * media screen action, or one of four dialog events built with a fixed true or false flag. Every
 * branch returns Unit after the call.
 */
package app.db.queries;

import app.customlist.ManageDialogAddElement;
import app.media.screen.MediaScreenAction;
import app.tvshow.details.TvShowDetailsActions.ManageMissingApiElementDialogEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import peopledetails.ManageDialogMissingApiElement;

public final class ActionRunner implements Function0 {
    /**
     * Values 0 to 4 pick a case; any other value sends the peopledetails dialog event with false.
     */
    public final int variant;
    public final Function1 callback;

    public ActionRunner(int i, Function1 function1) {
        this.variant = i;
        this.callback = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                Function1 function1 = this.callback;
                ReviewAction action = ReviewAction.INSTANCE;
                function1.invoke(action);
                return Unit.INSTANCE;
            case 1:
                Function1 function12 = this.callback;
                MediaScreenAction action2 = MediaScreenAction.INSTANCE;
                function12.invoke(action2);
                return Unit.INSTANCE;
            case 2:
                // Two different ManageDialogMissingApiElement types appear: this one from
                // app.callbacks, and the default branch's one from peopledetails.
                this.callback.invoke(new app.callbacks.ManageDialogMissingApiElement(false));
                return Unit.INSTANCE;
            case 3:
                this.callback.invoke(new ManageMissingApiElementDialogEvent(true));
                return Unit.INSTANCE;
            case 4:
                this.callback.invoke(new ManageDialogAddElement(true));
                return Unit.INSTANCE;
            default:
                this.callback.invoke(new ManageDialogMissingApiElement(false));
                return Unit.INSTANCE;
        }
    }
}
