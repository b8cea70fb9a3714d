package app.browse.ui;

/**
 * Re-invokes GenreComposablesKt.GenreChip with the captured title, flag and action.
 */
public final class ActionContentLambda implements A8.p_2 {
    public final String title;
    public final boolean flag;
    public final A8.a_2 action;

    public ActionContentLambda(String title, boolean flag, A8.a_2 action, int n) {
        this.title = title;
        this.flag = flag;
        this.action = action;
    }

    @Override
    public final Object g(Object p1, Object p2) {
        V.h_2 composer = (V.h_2) p1;
        ((Number) p2).intValue();
        // Always 1; no stored value is used.
        int changed = C.z_2.n(1);
        GenreComposablesKt.GenreChip(title, flag, action, composer, changed);
        return m8.w_2.a;
    }
}
