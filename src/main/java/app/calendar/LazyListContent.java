/*
 * Fills a lazy column from the list held in a `State`. On each invoke it reads the list once and
 * registers one item per element on the `GenreViewState` receiver. Each item gets a
 * `TabIndexAction` and a `ComposableLambda`-wrapped `TabContentAction`, both built over that same
 * list snapshot. The content and footer callbacks and the `MutableState` pass through unchanged to
 * `TabContentAction`.
 */
package app.calendar;

import app.support.Intrinsics;
import base.Unit;
import compose.GenreViewState;
import composable.ComposableLambda;
import functions.Function1;
import java.util.List;
import runtime.MutableState;
import runtime.State;

public final class LazyListContent implements Function1 {
    public final Function1 content;
    public final Function1 footer;
    public final MutableState listState;
    public final State state;

    public LazyListContent(State state, Function1 function1, Function1 function12, MutableState mutableState) {
        this.state = state;
        this.content = function1;
        this.footer = function12;
        this.listState = mutableState;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        GenreViewState genreViewState = (GenreViewState) obj;
        Intrinsics.checkParameter("$this$RaltefenLazyColumn", genreViewState);
        // Reading the value once means the item count and both per-item actions see the same list,
        // even if the state changes later.
        List list = (List) this.state.getValue();
        // The item count equals `list.size()`, so an empty list registers no items; the second
        // argument is passed as null.
        genreViewState.items(list.size(), null, new TabIndexAction(list), new ComposableLambda(-632812321, true, new TabContentAction(list, this.content, this.footer, this.listState)));
        return Unit.INSTANCE;
    }
}
