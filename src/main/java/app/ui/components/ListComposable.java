package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import java.util.List;

public final class ListComposable implements Function2 {
    public final Modifier modifier;
    public final List items;
    public final TextStyle arrangement;
    public final int flags;

    public ListComposable(Modifier modifier, List items, TextStyle arrangement, int changed, int flags) {
        this.modifier = modifier;
        this.items = items;
        this.arrangement = arrangement;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // C.z_2.n always gets 1 here. flags is forwarded unchanged as the last argument, after
        // composer and changed.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        TextStyle arrangement = this.arrangement;
        int flags = this.flags;
        ListSectionKt.ListSection(modifier, items, arrangement, composer, changed, flags);
        return Unit.INSTANCE;
    }
}
