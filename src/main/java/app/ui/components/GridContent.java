/*
 * Fills a D.O_2 grid scope by calling its e with four arguments: the column count, null, D.N_2.m,
 * and a d0.b_2 wrapping a SpacerItemContent built from spacing. It then returns m8.w_2.a.
 */
package app.ui.components;

public final class GridContent implements A8.l_2 {
    public final int columns;
    public final float spacing;

    public GridContent(int columns, float spacing) {
        this.columns = columns;
        this.spacing = spacing;
    }

    @Override
    public final Object i(Object obj) {
        D.O_2 lazyGridScope = (D.O_2) obj;
        B8.o_2.e("$this$AcmeLazyGrid", lazyGridScope);
        SpacerItemContent spacerItemContent = new SpacerItemContent(this.spacing);
        d0.b_2 composableLambda = new d0.b_2(75748150, true, spacerItemContent);
        D.N_2 contentType = D.N_2.m;
        lazyGridScope.e(this.columns, null, contentType, composableLambda);
        return m8.w_2.a;
    }
}
