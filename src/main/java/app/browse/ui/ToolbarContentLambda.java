package app.browse.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes ToolbarKt.Toolbar with the captured modifier, state and ten actions.
 */
public final class ToolbarContentLambda implements Function2 {
    public final Modifier modifier;
    public final CategoryUiState state;
    public final Function0 onBack;
    public final Function0 onRefresh;
    public final Function0 onSearch;
    public final Function0 onSelect;
    public final Function0 onDismiss;
    public final Function0 onSave;
    public final Function0 onDelete;
    public final Function0 onShare;
    public final Function0 onEdit;
    public final Function0 onConfirm;
    public final int changed;
    public final int changedAgain;

    public ToolbarContentLambda(Modifier modifier, CategoryUiState state, Function0 onBack, Function0 onRefresh, Function0 onSearch, Function0 onSelect, Function0 onDismiss, Function0 onSave, Function0 onDelete, Function0 onShare, Function0 onEdit, Function0 onConfirm, int changed, int changedAgain) {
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
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // Only changed gets bit 0 forced; changedAgain goes through C.z_2.n as stored.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int updatedAgain = RecomposeScopeImplKt.updateChangedFlags(changedAgain);
        // All ten actions share the type Function0, so their order must match Toolbar's parameters; a
        // swap compiles silently.
        ToolbarKt.Toolbar(modifier, state, onBack, onRefresh, onSearch, onSelect, onDismiss, onSave, onDelete, onShare, onEdit, onConfirm, composer, changed, updatedAgain);
        return Unit.INSTANCE;
    }
}
