package app.ui.components;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class ComposeFormLarge implements Function2 {
    public final Modifier alignmentWhenUnchecked;
    public final int index;
    public final boolean enabled;
    public final int count;
    public final float weight;
    public final boolean visible;
    public final String title;
    public final Integer shape;
    public final String audio;
    public final Function0 onClick;
    public final LazyListState subtitle;
    public final PaddingValues hint;
    public final Arrangement.HorizontalOrVertical style;
    public final boolean active;
    public final Function1 onChange;
    public final int changed;
    public final int changedFlags;
    public final int defaultFlags;

    public ComposeFormLarge(Modifier alignmentWhenUnchecked, int index, boolean enabled, int count, float weight, boolean visible, String title, Integer shape, String audio, Function0 onClick, LazyListState subtitle, PaddingValues hint, Arrangement.HorizontalOrVertical style, boolean active, Function1 onChange, int changed, int changedFlags, int defaultFlags) {
        this.alignmentWhenUnchecked = alignmentWhenUnchecked;
        this.index = index;
        this.enabled = enabled;
        this.count = count;
        this.weight = weight;
        this.visible = visible;
        this.title = title;
        this.shape = shape;
        this.audio = audio;
        this.onClick = onClick;
        this.subtitle = subtitle;
        this.hint = hint;
        this.style = style;
        this.active = active;
        this.onChange = onChange;
        this.changed = changed;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only changed has its low bit forced on (6 becomes 7) before C.z_2.n. changedFlags goes
        // through C.z_2.n as is, and defaultFlags skips it entirely.
        int changed1 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        int changed2 = RecomposeScopeImplKt.updateChangedFlags(changedFlags);
        Function1 onChange = this.onChange;
        int defaultFlags = this.defaultFlags;
        // The arguments follow the field order, index before enabled before count. Swapping two
        // ints or two booleans here would still compile.
        LazyListsKt.ListColumn(alignmentWhenUnchecked, index, this.enabled, this.count, weight, visible, title, shape, audio, onClick, subtitle, hint, style, active, onChange, composer, changed1, changed2, defaultFlags);
        return Unit.INSTANCE;
    }
}
