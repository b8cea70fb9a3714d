package app.browse.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import java.util.List;

/**
 * Re-invokes GenreComposablesKt.GenreSection with the captured items and the two long values.
 */
public final class ItemsContentLambda implements Function2 {
    public final List items;
    public final long startValue;
    public final long endValue;
    public final int changed;
    public final int flags;

    public ItemsContentLambda(List items, long startValue, long endValue, int changed, int flags) {
        this.items = items;
        this.startValue = startValue;
        this.endValue = endValue;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // changed gets bit 0 set; flags is passed unchanged after the composer.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        GenreComposablesKt.GenreSection(items, startValue, endValue, composer, changed, flags);
        return Unit.INSTANCE;
    }
}
