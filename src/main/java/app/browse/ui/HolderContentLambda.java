/*
 * Replays RecommendationsScreens.GenreList with a captured state holder, content function and
 * selection callback whenever g is called with a V.h_2 composer; the flags come from C.z_2.n(1)
 * and are the same on every call.
 */
package app.browse.ui;

public final class HolderContentLambda implements A8.p_2 {
    public final RecommendationsViewState holder;
    public final A8.p_2 content;
    public final A8.l_2 onSelect;

    public HolderContentLambda(RecommendationsViewState holder, A8.p_2 content,
                         A8.l_2 onSelect, int n) {
        this.holder = holder;
        this.content = content;
        this.onSelect = onSelect;
    }

    @Override
    public final Object g(Object p1, Object p2) {
        V.h_2 composer = (V.h_2) p1;
        ((Number) p2).intValue();
        int changed = C.z_2.n(1);
        RecommendationsScreens.GenreList(holder, content, onSelect, composer, changed);
        return m8.w_2.a;
    }
}
