/*
 * Fills a C.H_2 scope by calling its a with four arguments: index, null, C.G_2.m, and a d0.b_2
 * wrapping an IndicatorItemContent made from count and padding.
 */
package app.ui.components;

public final class LazyColumnContent implements A8.l_2 {
    public final int index;
    public final int count;
    public final float padding;

    /**
     * The constructor takes padding first, then index and count, which differs from the field
     * order.
     */
    public LazyColumnContent(float padding, int index, int count) {
        this.index = index;
        this.count = count;
        this.padding = padding;
    }

    @Override
    public final Object i(Object obj) {
        C.H_2 scope = (C.H_2) obj;
        B8.o_2.e("$this$AcmeLazyColumn", scope);
        IndicatorItemContent indicatorItemContent = new IndicatorItemContent(this.count, padding);
        d0.b_2 composableLambda = new d0.b_2(-1486556222, true, indicatorItemContent);
        C.G_2 contentType = C.G_2.m;
        scope.a(index, null, contentType, composableLambda);
        return m8.w_2.a;
    }
}
