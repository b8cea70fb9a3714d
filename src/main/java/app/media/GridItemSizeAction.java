/*
 * Gives the span of each stat item in the grid that MediaDatabaseAction mode 0 builds, where it is
 * wrapped in an IndexedSpanAction; the result is a D.c_2 around D.U_2.e(2) or D.U_2.e(1).
 */
package app.media;

public final class GridItemSizeAction implements A8.q_2 {
    public final StatsViewState data;

    public GridItemSizeAction(StatsViewState statsViewState) {
        this.data = statsViewState;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        D.x_2 spanScope = (D.x_2) obj;
        int intValue = ((Integer) obj2).intValue();
        StatState statState = (StatState) obj3;
        B8.o_2.e("$this$itemsIndexed", spanScope);
        B8.o_2.e("<unused var>", statState);
        // Example: with 5 stats, 5 % 2 is 1, so only the index equal to n8.n_2.t(stats) gets e(2);
        // with 4 or 0 stats every item gets e(1).
        StatsViewState statsViewState = this.data;
        // The last item of an odd-sized list spans two columns.
        long span = statsViewState.stats.size() % 2 == 1 && intValue == n8.n_2.t(statsViewState.stats) ? D.U_2.e(2) : D.U_2.e(1);
        return new D.c_2(span);
    }
}
