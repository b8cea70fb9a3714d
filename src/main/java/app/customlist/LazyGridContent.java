/*
 * Fills a lazy grid scope. Unless hideHeader is set, it first adds a header built from
 * GridHeaderContent, then adds one entry per item through GridItemContent, which receives the list
 * and both callbacks.
 */
package app.customlist;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import common.ListLambda;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LazyGridContent implements Function1 {
    public final List items;
    public final Function1 callback;
    public final Function1 secondCallback;
    public final boolean hideHeader;

    public LazyGridContent(boolean z, List list, Function1 function1, Function1 function12) {
        this.hideHeader = z;
        this.items = list;
        this.callback = function1;
        this.secondCallback = function12;
    }

    @Override
    public final Object invoke(Object obj) {
        D.O_2 lazyGridScope = (D.O_2) obj;
        Function1 function1 = this.callback;
        if (!this.hideHeader) {
            // The header receives only callback, and secondCallback reaches the item content
            // alone.
            lazyGridScope.d(new ComposableLambdaImpl(255205425, true, new GridHeaderContent(function1)));
        }
        List list = this.items;
        // list.size() is read once when invoke runs, so an empty list adds no item entries while
        // the header, when not hidden, is still added.
        lazyGridScope.e(list.size(), null, new ListLambda(1, list), new ComposableLambdaImpl(699646206, true, new GridItemContent(list, function1, this.secondCallback)));
        return Unit.INSTANCE;
    }
}
