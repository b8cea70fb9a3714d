/*
 * Single-argument actions chosen by kind. Kind 0 stores the received string in a captured mutable
 * state. All other kinds return a copy of a custom list details state, with one string field
 * replaced by the captured value.
 */
package app.search;

import androidx.compose.runtime.MutableState;
import app.customlist.CustomListDetailsViewState;
import app.support.Checks;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResultLambda implements Function1 {
    public final int kind;
    public final Object value;

    public ResultLambda(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                String str = (String) obj;
                // The null check runs before the write, so a null string never reaches the state.
                Checks.checkNotNullParameter("it", str);
                ((MutableState) this.value).setValue(str);
                return Unit.INSTANCE;
            }
            default:
                // The received state is cast without a null check, and the captured value is cast
                // to String here rather than at construction.
                return CustomListDetailsViewState.copy$default((CustomListDetailsViewState) obj, 0L, null, null, (String) this.value, null, false, null, null, null, null, 4087);
        }
    }
}
