/*
 * Reports true only when enabled, when both state checks pass, and when the items fill at least
 * ten pages.
 */
package app.ui.components;

import kotlin.jvm.functions.Function0;

public final class PageCountCondition implements Function0 {
    public final boolean $enabled;
    public final int $pageSize;
    public final D.W_2 $state;
    public final int $totalItems;

    public PageCountCondition(boolean enabled, int totalItems, int pageSize, D.W_2 state) {
        this.$enabled = enabled;
        this.$totalItems = totalItems;
        this.$pageSize = pageSize;
        this.$state = state;
    }

    @Override
    public final Object invoke() {
        if (this.$enabled) {
            // Example: 95 items at 10 per page gives ceil(9.5) = 10, which is enough. A pageSize
            // of 0 yields Integer.MAX_VALUE for positive totals and 0 for a zero total, with no
            // exception.
            int pageCount = (int) Math.ceil((double) this.$totalItems / this.$pageSize);
            D.W_2 state = this.$state;
            if (state.h.f() && state.a() && pageCount >= 10) {
                return true;
            }
        }
        return false;
    }
}
