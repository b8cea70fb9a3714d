/*
 * Replays ToolbarKt.Toolbar with a captured modifier, a UI state and ten callbacks when g is
 * called with a V.h_2 composer. The callbacks are forwarded in their declared order, so the
 * constructor order and the Toolbar parameter order must line up. Two changed values are
 * recomputed before the call.
 */
package app.browse.ui;

public final class ToolbarContentLambda implements A8.p_2 {
    public final androidx.compose.ui.d_2 modifier;
    public final CategoryUiState state;
    public final A8.a_2 onBack;
    public final A8.a_2 onRefresh;
    public final A8.a_2 onSearch;
    public final A8.a_2 onSelect;
    public final A8.a_2 onDismiss;
    public final A8.a_2 onSave;
    public final A8.a_2 onDelete;
    public final A8.a_2 onShare;
    public final A8.a_2 onEdit;
    public final A8.a_2 onConfirm;
    public final int changed;
    public final int changedAgain;

    public ToolbarContentLambda(androidx.compose.ui.d_2 modifier, CategoryUiState state, A8.a_2 onBack, A8.a_2 onRefresh, A8.a_2 onSearch, A8.a_2 onSelect, A8.a_2 onDismiss, A8.a_2 onSave, A8.a_2 onDelete, A8.a_2 onShare, A8.a_2 onEdit, A8.a_2 onConfirm, int changed, int changedAgain) {
        this.modifier = modifier;
        this.state = state;
        this.onBack = onBack;
        this.onRefresh = onRefresh;
        this.onSearch = onSearch;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.onSave = onSave;
        this.onDelete = onDelete;
        this.onShare = onShare;
        this.onEdit = onEdit;
        this.onConfirm = onConfirm;
        this.changed = changed;
        this.changedAgain = changedAgain;
    }

    @Override
    public final Object g(Object p1, Object p2) {
        V.h_2 composer = (V.h_2) p1;
        ((Number) p2).intValue();
        // The first value has its lowest bit set before C.z_2.n, so 6 becomes 7; changedAgain goes
        // to C.z_2.n as stored, so 6 goes in as 6.
        int changed = C.z_2.n(this.changed | 1);
        int updatedAgain = C.z_2.n(changedAgain);
        ToolbarKt.Toolbar(modifier, state, onBack, onRefresh, onSearch, onSelect, onDismiss, onSave, onDelete, onShare, onEdit, onConfirm, composer, changed, updatedAgain);
        return m8.w_2.a;
    }
}
