package app.db.queries;

/**
 * Adapts TextFieldDialog to a two-argument callback. The trailing constructor int is not stored.
 */
public final class ComposeContentFunction implements A8.p_2 {
    public final String title;
    public final A8.a_2 firstAction;
    public final A8.a_2 secondAction;
    public final A8.l_2 onValueChange;

    public ComposeContentFunction(String title, A8.a_2 firstAction, A8.a_2 secondAction, A8.l_2 onValueChange, int i) {
        this.title = title;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.onValueChange = onValueChange;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        V.h_2 composer = (V.h_2) obj;
        ((Integer) obj2).intValue();
        // The incoming flags are ignored, and a fixed value from C.z_2.n(1) is passed instead.
        int changed = C.z_2.n(1);
        EditDialogKt.TextFieldDialog(this.title, this.firstAction, this.secondAction, this.onValueChange, composer, changed);
        return m8.w_2.a;
    }
}
