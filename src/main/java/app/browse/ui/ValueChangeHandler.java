/*
 * Handles a single argument in one of two modes chosen by kind. Kind 0 takes a nullable Long,
 * forwards it to onValue and flips a Boolean held in state; any other kind stores a search string
 * in state and sends onValue either a SearchElements or ClearSearch.INSTANCE.
 */
package app.browse.ui;

import androidx.compose.runtime.MutableState;
import app.customlist.ClearSearch;
import app.customlist.SearchElements;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ValueChangeHandler implements Function1 {
    public final int kind;
    public final Function1 onValue;
    public final MutableState state;

    public ValueChangeHandler(Function1 function1, MutableState mutableState, int i) {
        this.kind = i;
        this.onValue = function1;
        this.state = mutableState;
    }

    @Override public final Object invoke(Object l) {
        switch(this.kind) {
            case 0 :
            {
                Number number = (Long) l;
                if (number != null) {
                    Long value = number.longValue();
                    this.onValue.invoke(value);
                }
                // The flip runs even when the Long is null, and expects state to hold a non-null
                // Boolean.
                this.state.setValue(!((Boolean)this.state.getValue()).booleanValue());
                break;
            }
            default :
            {
                String it = (String) l;
                Intrinsics.checkNotNullParameter(it, "it");
                this.state.setValue(it);
                // The value is read back from state: "ab" sends SearchElements("ab"), while an
                // empty string sends ClearSearch.INSTANCE.
                if (((String) this.state.getValue()).length() > 0) {
                    this.onValue.invoke(new SearchElements((String) this.state.getValue()));
                } else {
                    this.onValue.invoke(ClearSearch.INSTANCE);
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
