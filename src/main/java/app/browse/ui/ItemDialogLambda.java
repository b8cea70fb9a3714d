package app.browse.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.model.ShowTypes;

/**
 * Re-invokes MediaTypeSelector.MediaTypeChip with the captured arguments.
 */
public final class ItemDialogLambda implements Function2 {
    public final Modifier modifier;
    public final ShowTypes item;
    public final boolean visible;
    public final Function1 onDismiss;
    public final int changed;

    public ItemDialogLambda(Modifier modifier, ShowTypes item, boolean visible,
                         Function1 onDismiss, int changed) {
        this.modifier = modifier;
        this.item = item;
        this.visible = visible;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // The stored changed gets bit 0 set, e.g. 2 becomes 3.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        MediaTypeSelector.MediaTypeChip(modifier, item, visible, onDismiss, composer, changed);
        return Unit.INSTANCE;
    }
}
