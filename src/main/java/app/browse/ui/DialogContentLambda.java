package app.browse.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.model.ShowTypes;

/**
 * Re-invokes MediaTypeSelector.MediaTypeSelection with the captured modifier, item, visibility and
 * dismiss callback.
 */
public final class DialogContentLambda implements Function2 {
    public final Modifier.a_2 modifier;
    public final ShowTypes item;
    public final boolean visible;
    public final Function1 onDismiss;

    public DialogContentLambda(Modifier.a_2 modifier, ShowTypes item, boolean visible,
                         Function1 onDismiss, int n) {
        this.modifier = modifier;
        this.item = item;
        this.visible = visible;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // Always 1, whatever was passed to the constructor.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        MediaTypeSelector.MediaTypeSelection(modifier, item, visible, onDismiss, composer, changed);
        return Unit.INSTANCE;
    }
}
