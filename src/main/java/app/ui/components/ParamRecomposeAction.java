package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ParamRecomposeAction implements Function2 {
    public final Modifier.a_2 modifier;
    public final long size;
    public final ElementRenderState renderState;
    public final int changed;
    public final int defaults;

    public ParamRecomposeAction(Modifier.a_2 modifier, long size, ElementRenderState renderState, int changed, int defaults) {
        this.modifier = modifier;
        this.size = size;
        this.renderState = renderState;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Replays one EmbeddedDragAndResizeLayoutPro call with the stored arguments. The caller's
     * changed value is ignored, and the stored changed is passed with its lowest bit set, with
     * defaults unchanged.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        Composer composer = (Composer) obj;
        ElementRenderState elementRenderState = this.renderState;
        ElementLayouts.EmbeddedDragAndResizeLayoutPro(this.modifier, this.size, elementRenderState, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
