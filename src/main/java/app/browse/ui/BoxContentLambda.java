package app.browse.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes ProviderLabel.ProviderLabelContent with the captured arguments.
 */
public final class BoxContentLambda implements Function2 {
    public final Modifier modifier;
    public final Modifier contentModifier;
    public final float elevation;
    public final boolean enabled;
    public final int shape;
    public final app.graphics.D_2 colors;
    public final boolean selected;
    public final Function0 onClick;
    public final int changed;
    public final int defaults;

    public BoxContentLambda(Modifier modifier, Modifier contentModifier, float elevation,
                            boolean enabled, int shape, app.graphics.D_2 colors,
                            boolean selected, Function0 onClick, int changed, int defaults) {
        this.modifier = modifier;
        this.contentModifier = contentModifier;
        this.elevation = elevation;
        this.enabled = enabled;
        this.shape = shape;
        this.colors = colors;
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // Only changed gets bit 0 set, e.g. 8 becomes 9; defaults goes through as stored.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // modifier and contentModifier share a type, as do enabled and selected, so their order
        // must match the callee's.
        ProviderLabel.ProviderLabelContent(modifier, contentModifier, elevation, enabled, shape, colors, selected, onClick, composer, changed, defaults);
        return Unit.INSTANCE;
    }
}
