package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class ComposeButton implements Function2 {
    public final Modifier modifier;
    public final boolean enabled;
    public final String label;
    public final Function0 onClick;
    public final int flags;

    public ComposeButton(Modifier modifier, boolean enabled, String label, Function0 onClick, int changed, int flags) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.label = label;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // C.z_2.n always gets 1 here. flags is passed unchanged after it, and label is read from
        // the field.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        Function0 onClick = this.onClick;
        int flags = this.flags;
        ButtonsKt.SecondaryButton(modifier, enabled, this.label, onClick, composer, changed, flags);
        return Unit.INSTANCE;
    }
}
