/*
 * Acts on the current ManageStatus. At ordinal 0 it sends the callback an UpdateCustomList built
 * from the latest name and description values. At ordinal 1 it sets the status to
 * ManageStatus.MANAGE.
 */
package app.customlist;

import androidx.compose.runtime.MutableState;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PermissionRequester implements Function0 {
    public final Function1 callback;
    public final MutableState status;
    public final MutableState nameState;
    public final MutableState descriptionState;

    public PermissionRequester(Function1 function1, MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        this.callback = function1;
        this.status = mutableState;
        this.nameState = mutableState2;
        this.descriptionState = mutableState3;
    }

    @Override
    public final Object invoke() {
        // The status is read on every call, so the same instance can take different branches over
        // time.
        int ordinal = ((ManageStatus) this.status.getValue()).ordinal();
        MutableState mutableState = this.descriptionState;
        MutableState mutableState2 = this.nameState;
        if (ordinal != 0) {
            if (ordinal != 1) {
                // Any ordinal other than 0 or 1 ends in this exception.
                throw new NoWhenBranchMatchedException();
            }
            this.status.setValue(ManageStatus.MANAGE);
        } else {
            // Both states are read now, not at construction, and the status is left unchanged in
            // this branch.
            this.callback.invoke(new UpdateCustomList((String) mutableState2.getValue(), (String) mutableState.getValue()));
        }
        return Unit.INSTANCE;
    }
}
