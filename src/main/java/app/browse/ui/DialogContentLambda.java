/*
 * Captures a modifier, an item, a visibility flag and a dismiss callback and, when g runs with a
 * V.h_2 composer, replays them into MediaTypeSelector.MediaTypeSelection.
 */
package app.browse.ui;

import app.model.ShowTypes;

public final class DialogContentLambda implements A8.p_2 {
    public final androidx.compose.ui.d_2.a_2 modifier;
    public final ShowTypes item;
    public final boolean visible;
    public final A8.l_2 onDismiss;

    public DialogContentLambda(androidx.compose.ui.d_2.a_2 modifier, ShowTypes item, boolean visible,
                         A8.l_2 onDismiss, int n) {
        this.modifier = modifier;
        this.item = item;
        this.visible = visible;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object g(Object p1, Object p2) {
        V.h_2 composer = (V.h_2) p1;
        ((Number) p2).intValue();
        // Flags start from the constant 1 rather than a stored value, so every replay passes the
        // same flags.
        int changed = C.z_2.n(1);
        MediaTypeSelector.MediaTypeSelection(modifier, item, visible, onDismiss, composer, changed);
        return m8.w_2.a;
    }
}
