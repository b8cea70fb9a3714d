/*
 * Applies a wrapped content callback to a C.H_2 scope. When showHeader is set, it then calls the
 * scope's a with itemCount, null, C.G_2.m, and a d0.b_2 wrapping a ListSpacerItem built from
 * padding.
 */
package app.ui.components;

public final class LazyListContent implements A8.l_2 {
    public final A8.l_2 content;
    public final boolean showHeader;
    public final int itemCount;
    public final float padding;

    public LazyListContent(A8.l_2 content, boolean showHeader, int itemCount, float padding) {
        this.content = content;
        this.showHeader = showHeader;
        this.itemCount = itemCount;
        this.padding = padding;
    }

    @Override
    public final Object i(Object obj) {
        C.H_2 scope = (C.H_2) obj;
        B8.o_2.e("$this$LazyColumn", scope);
        // Running content first means its calls on the scope come before the optional one below.
        // With showHeader false, only content runs.
        content.i(scope);
        if (this.showHeader) {
            ListSpacerItem listSpacerItem = new ListSpacerItem(this.padding);
            d0.b_2 composableLambda = new d0.b_2(-1330750792, true, listSpacerItem);
            C.G_2 contentType = C.G_2.m;
            scope.a(this.itemCount, null, contentType, composableLambda);
        }
        return m8.w_2.a;
    }
}
