/*
 * Reports the current count of a custom list: invoke reads customListState.count from the captured
 * view state at call time, converts it to a boxed Long and passes it to onCount.
 */
package app.browse.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CountReporter implements Function0 {
    public final ChooseCustomListViewState viewState;
    public final Function1<Long, kotlin.Unit> onCount;

    public CountReporter(Function1 function1, ChooseCustomListViewState chooseCustomListViewState) {
        this.onCount = function1;
        this.viewState = chooseCustomListViewState;
    }

    @Override public final Object invoke() {
        this.onCount.invoke(Long.valueOf((long) this.viewState.customListState.count));
        return Unit.INSTANCE;
    }
}
