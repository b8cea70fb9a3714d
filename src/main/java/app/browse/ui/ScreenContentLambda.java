/*
 * Replays CategoryScreen.showCategories with a captured view state and content function when g is
 * called with a V.h_2 composer, using flags derived from the constant 1 on every call.
 */
package app.browse.ui;

public final class ScreenContentLambda implements A8.p_2 {
    public final CategoryProvidersViewState state;
    public final A8.p_2 content;

    public ScreenContentLambda(CategoryProvidersViewState state, A8.p_2 content, int n) {
        this.state = state;
        this.content = content;
    }

    @Override
    public final Object g(Object p1, Object p2) {
        V.h_2 composer = (V.h_2) p1;
        ((Number) p2).intValue();
        int changed = C.z_2.n(1);
        CategoryScreen.showCategories(state, content, composer, changed);
        return m8.w_2.a;
    }
}
