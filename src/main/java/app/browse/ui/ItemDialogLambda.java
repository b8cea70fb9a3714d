/*
 * Replays MediaTypeSelector.MediaTypeChip with a captured modifier, item, visibility flag and
 * dismiss callback when g is called with a V.h_2 composer.
 */
package app.browse.ui;

import app.model.ShowTypes;

public final class ItemDialogLambda implements A8.p_2 {
    public final androidx.compose.ui.d_2 modifier;
    public final ShowTypes item;
    public final boolean visible;
    public final A8.l_2 onDismiss;
    public final int changed;

    public ItemDialogLambda(androidx.compose.ui.d_2 modifier, ShowTypes item, boolean visible,
                         A8.l_2 onDismiss, int changed) {
        this.modifier = modifier;
        this.item = item;
        this.visible = visible;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public final Object g(Object p1, Object p2) {
        V.h_2 composer = (V.h_2) p1;
        ((Number) p2).intValue();
        // The stored changed value is kept and only its lowest bit is set before C.z_2.n: 2
        // becomes 3, while 3 stays 3.
        int changed = C.z_2.n(this.changed | 1);
        MediaTypeSelector.MediaTypeChip(modifier, item, visible, onDismiss, composer, changed);
        return m8.w_2.a;
    }
}
