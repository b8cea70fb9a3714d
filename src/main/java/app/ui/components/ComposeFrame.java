package app.ui.components;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.Shape;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class ComposeFrame implements Function2 {
    public final Modifier.Companion alignment;
    public final Shape colors;
    public final PaddingValues style;
    public final Function1 onChange;
    public final int changed;
    public final int changedFlags;

    public ComposeFrame(Modifier.Companion alignment, Shape colors, PaddingValues style, Function1 onChange, int changed, int changedFlags) {
        this.alignment = alignment;
        this.colors = colors;
        this.style = style;
        this.onChange = onChange;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj2 must be a non-null Integer; it is unboxed and discarded.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only changed has its low bit forced on, so 4 becomes 5 before C.z_2.n. changedFlags is
        // forwarded raw as the last argument.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Function1 onChange = this.onChange;
        int changedFlags = this.changedFlags;
        LazyListsKt.ListRow(alignment, colors, this.style, onChange, composer, changed, changedFlags);
        return Unit.INSTANCE;
    }
}
