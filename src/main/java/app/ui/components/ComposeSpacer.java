package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class ComposeSpacer implements Function2 {
    public final Modifier.Companion alignment;
    public final float spacing;

    public ComposeSpacer(Modifier.Companion alignment, float spacing, int i) {
        this.alignment = alignment;
        this.spacing = spacing;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // C.z_2.n always gets 1. alignment and spacing are passed straight through, in that order.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        ItemListsKt.ListItemBox(alignment, spacing, composer, changed);
        return Unit.INSTANCE;
    }
}
