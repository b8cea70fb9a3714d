/*
 * Runs the caller's grid content, then optionally appends spacer items so the grid ends on
 * complete rows plus one spare row.
 */
package app.ui.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GridContentLambda implements Function1 {
    public final int $availableColumns;
    public final int $availableRows;
    public final int $columns;
    public final Function1 $content;
    public final boolean $showFooterSpacer;
    public final float $spaceBy;

    public GridContentLambda(Function1 content, boolean showFooterSpacer, int availableColumns, int columns, int availableRows, float spaceBy) {
        this.$content = content;
        this.$showFooterSpacer = showFooterSpacer;
        this.$availableColumns = availableColumns;
        this.$columns = columns;
        this.$availableRows = availableRows;
        this.$spaceBy = spaceBy;
    }

    @Override
    public final Object invoke(Object p0) {
        D.O_2 $this$LazyVerticalGrid = (D.O_2) p0;
        B8.o_2.e("$this$LazyVerticalGrid", $this$LazyVerticalGrid);
        // Content is added first so that the spacers land after it.
        this.$content.invoke($this$LazyVerticalGrid);
        if (this.$showFooterSpacer) {
            // Fill up the last row, then add one more full row of spacer items
            int availableColumns = this.$availableColumns;
            int columns = this.$columns;
            // Example: 7 items in 3 columns gives remainder 1, fillCount 2 and a count of 5; 6
            // items gives remainder 0 and a count of 3. A columns value of 0 throws
            // ArithmeticException here.
            int remainder = availableColumns % columns;
            int availableRows = this.$availableRows;
            int fillCount = remainder == 0 ? 0 : columns - remainder;
            // With zero items, the captured $availableRows count is used as is.
            if (availableColumns != 0) {
                availableRows = fillCount + columns;
            }
            GridSpacer gridSpacer = new GridSpacer(this.$spaceBy);
            final d0.b_2 composableLambda = new d0.b_2(1744929284, true, gridSpacer);
            // The count goes to e together with D.N_2.m and the GridSpacer-backed d0.b_2.
            $this$LazyVerticalGrid.e(availableRows, null, D.N_2.m, composableLambda);
        }
        return Unit.INSTANCE;
    }
}
