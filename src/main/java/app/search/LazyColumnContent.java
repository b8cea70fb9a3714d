/*
 * Content block for the search results lazy column. When Compose runs it on a LazyListScope, it
 * registers one item for each entry in the captured list. Each item gets a content-type getter and
 * a renderer that receives the list and both callbacks.
 */
package app.search;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import app.support.Checks;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class LazyColumnContent implements Function1 {
    public final List items;
    public final Function1 action;
    public final Function1 secondAction;

    public LazyColumnContent(List items, Function1 action, Function1 secondAction) {
        this.items = items;
        this.action = action;
        this.secondAction = secondAction;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        LazyListScope lazyScope = (LazyListScope) obj;
        Checks.checkNotNullParameter("$this$RaltefenLazyColumn", lazyScope);
        List list = this.items;
        // The null key makes the lazy list key items by position; the third argument is the
        // contentType lambda. The list is captured by reference, so its size is read each time
        // this block runs.
        lazyScope.items(list.size(), null, new SearchScreenKt2.ListItemGetter(list), new ComposableLambdaImpl(-632812321, true, new SearchScreenKt2.ItemRenderer(list, this.action, this.secondAction)));
        return Unit.INSTANCE;
    }
}
