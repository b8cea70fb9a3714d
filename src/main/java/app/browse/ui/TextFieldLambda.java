package app.browse.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes ProviderCard.ProviderCardContent with the captured arguments; modifierIndex goes
 * last, after the composer.
 */
public final class TextFieldLambda implements Function2 {
    public final String title;
    public final Integer index;
    public final boolean enabled;
    public final boolean selected;
    public final boolean visible;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final int flags;
    public final int modifierIndex;

    public TextFieldLambda(String title, Integer index, boolean enabled,
                         boolean selected, boolean visible,
                         Function0 onClick, Function0 onLongClick,
                         int flags, int modifierIndex) {
        this.title = title;
        this.index = index;
        this.enabled = enabled;
        this.selected = selected;
        this.visible = visible;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.flags = flags;
        this.modifierIndex = modifierIndex;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // Only flags gets bit 0 set, e.g. 6 becomes 7; modifierIndex is passed unchanged.
        int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        // onClick and onLongClick share a type, as do the three booleans, so swapping them still
        // compiles.
        ProviderCard.ProviderCardContent(title, index, enabled, selected, visible, onClick, onLongClick, composer, changed, modifierIndex);
        return Unit.INSTANCE;
    }
}
