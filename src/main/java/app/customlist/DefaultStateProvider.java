/*
 * Sends one fixed event to its callback, chosen by kind. Kind 0 sends DialogState(false), 1 sends
 * ManageDialogCreate(false), 2 sends ManageDialogMissingApiElement(false), and any other value
 * sends Destination.INSTANCE.
 */
package app.customlist;

import app.customlist.dialogs.ManageDialogCreate;
import app.movies.details.ManageDialogMissingApiElement;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import peopledetails.Destination;

public final class DefaultStateProvider implements Function0 {
    public final int kind;
    public final Function1 callback;

    public DefaultStateProvider(int i, Function1 function1) {
        this.kind = i;
        this.callback = function1;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // A new event object is built on every call rather than shared.
                this.callback.invoke(new DialogState(false));
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke(new ManageDialogCreate(false));
                return Unit.INSTANCE;
            case 2:
                this.callback.invoke(new ManageDialogMissingApiElement(false));
                return Unit.INSTANCE;
            // Any kind outside 0 to 2, negative values included, ends up here.
            default:
                this.callback.invoke(Destination.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
