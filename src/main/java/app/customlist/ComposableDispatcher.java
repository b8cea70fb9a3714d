/*
 * Runs one of two composables, chosen by a kind that each constructor fixes. The three-callback
 * constructor sets kind 0 and draws CustomListDetailsScreenKt.CustomListHeader. The list
 * constructor sets kind 1 and draws DiscoverRowsKt.incomingShowsRow.
 */
package app.customlist;

import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import peopledetails.DiscoverRowsKt;

public final class ComposableDispatcher implements Function2 {
    public final int kind;
    public final Function1 callback;
    /**
     * payload and content hold different types depending on which constructor ran, and invoke
     * casts them back by kind, so kind and stored types stay matched only because only the
     * constructors write them.
     */
    public final Object payload;
    public final Function content;

    public ComposableDispatcher(Function1 function1, Function1 function12, Function0 function0, int i) {
        this.kind = 0;
        this.callback = function1;
        this.payload = function12;
        this.content = function0;
    }

    public ComposableDispatcher(List list, Function3 function3, Function1 function1, int i) {
        this.kind = 1;
        this.payload = list;
        this.content = function3;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (this.kind) {
            case 0:
                int n = C.z_2.n(1);
                CustomListDetailsScreenKt.CustomListHeader(this.callback, (Function1) this.payload, (Function0) this.content, composer, n);
                return Unit.INSTANCE;
            // Kind 1 reaches this branch. The list goes first, then the Function3 content, then
            // the callback.
            default:
                int n2 = C.z_2.n(1);
                DiscoverRowsKt.incomingShowsRow((List) this.payload, (Function3) this.content, this.callback, composer, n2);
                return Unit.INSTANCE;
        }
    }
}
