/*
 * Content block for a horizontal lazy row of search elements. It registers one item per captured
 * list entry on the LazyListScope. Each item is drawn by an element renderer that receives both
 * callbacks, the value holder and the enabled flag.
 */
package app.search;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import app.support.Checks;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class LazyRowContent implements Function1 {
    public final List items;
    public final Function1 action;
    public final ValueHolder holder;
    public final boolean enabled;
    public final Function1 secondAction;

    /**
     * The parameter order differs from the field order, with items fourth; callers must follow
     * this signature.
     */
    public LazyRowContent(Function1 action, Function1 secondAction, ValueHolder holder, List items, boolean enabled) {
        this.items = items;
        this.action = action;
        this.holder = holder;
        this.secondAction = secondAction;
        this.enabled = enabled;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        LazyListScope lazyScope = (LazyListScope) obj;
        Checks.checkNotNullParameter("$this$RaltefenLazyRow", lazyScope);
        List list = this.items;
        // Items have null keys, so positions serve as identity; DragScrollLambda with kind 0 fills
        // the contentType slot.
        lazyScope.items(list.size(), null, new DragScrollLambda(0, list), new ComposableLambdaImpl(-632812321, true, new ElementListContent(this.action, this.secondAction, this.holder, list, this.enabled)));
        return Unit.INSTANCE;
    }
}
