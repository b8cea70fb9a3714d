/*
 * Reads the current query from its MutableState and sends the callback a SearchEvent carrying that
 * text when it is non-empty, or AuthHeaderInterceptor.INSTANCE when it is empty.
 */
package app.customlist;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SearchSubmitter implements Function0 {
    public final Function1 callback;
    public final MutableState queryState;

    public SearchSubmitter(Function1 function1, MutableState mutableState) {
        this.callback = function1;
        this.queryState = mutableState;
    }

    @Override
    public final Object invoke() {
        MutableState mutableState = this.queryState;
        // A null value throws NullPointerException at length(). Whitespace counts as text, so " "
        // has length 1 and is sent as a SearchEvent.
        boolean hasText = ((String) mutableState.getValue()).length() > 0;
        Function1 function1 = this.callback;
        if (hasText) {
            function1.invoke(new SearchEvent((String) mutableState.getValue()));
        } else {
            function1.invoke(AuthHeaderInterceptor.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
