package app.ui.components;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class ComposeRow implements Function2 {
    public final Modifier modifier;
    public final int index;
    public final int count;
    public final float weight;
    public final Arrangement.HorizontalOrVertical shape;
    public final Arrangement.HorizontalOrVertical border;
    public final PaddingValues style;
    public final int changed;
    public final int changedFlags;

    public ComposeRow(Modifier modifier, int index, int count, float weight, Arrangement.HorizontalOrVertical shape, Arrangement.HorizontalOrVertical border, PaddingValues style, int changed, int changedFlags) {
        this.modifier = modifier;
        this.index = index;
        this.count = count;
        this.weight = weight;
        this.shape = shape;
        this.border = border;
        this.style = style;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only changed gets its low bit forced on (2 becomes 3) before C.z_2.n. changedFlags goes
        // to ItemColumn unchanged as the last argument.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        PaddingValues style = this.style;
        int changedFlags = this.changedFlags;
        // shape and border share the type Arrangement.HorizontalOrVertical. Swapping them would compile but change which
        // value ItemColumn gets.
        ItemListsKt.ItemColumn(modifier, index, this.count, this.weight, shape, border, style, composer, changed, changedFlags);
        return Unit.INSTANCE;
    }
}
