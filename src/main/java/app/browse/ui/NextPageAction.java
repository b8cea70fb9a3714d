/*
 * Advances a pager by one: invoke computes page + 1 and hands it to onPageChange, or null when
 * that equals pageCount.
 */
package app.browse.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NextPageAction implements Function0 {
    public final int page;
    public final int pageCount;
    public final Function1 onPageChange;

    public NextPageAction(int a1, int a2, Function1 values) {
        this.page = a1;
        this.pageCount = a2;
        this.onPageChange = values;
    }

    @Override public final Object invoke() {
        int value = this.page + 1;
        // Example: page 1 with pageCount 3 sends 2, page 2 with pageCount 3 sends null; only an
        // exact match yields null.
        Integer flag = value == this.pageCount ? null : Integer.valueOf(value);
        if (this.onPageChange != null) {
            this.onPageChange.invoke(flag);
        }
        return Unit.INSTANCE;
    }
}
