/*
 * Stores the arguments of ElementLayouts.EmbeddedDragAndResizeLayoutPro so g can make that call
 * again with the V.h_2 passed in; the second argument is only unboxed.
 */
package app.ui.components;

public final class ParamRecomposeAction implements A8.p_2 {
    public final androidx.compose.ui.d_2.a_2 modifier;
    public final long size;
    public final ElementRenderState renderState;
    public final int changed;
    public final int defaults;

    public ParamRecomposeAction(androidx.compose.ui.d_2.a_2 modifier, long size, ElementRenderState renderState, int changed, int defaults) {
        this.modifier = modifier;
        this.size = size;
        this.renderState = renderState;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        V.h_2 composer = (V.h_2) obj;
        ElementRenderState elementRenderState = this.renderState;
        // changed is sent with bit 0 set, so 2 becomes 3, while defaults is passed raw without
        // going through C.z_2.n.
        ElementLayouts.EmbeddedDragAndResizeLayoutPro(this.modifier, this.size, elementRenderState, composer, C.z_2.n(this.changed | 1), this.defaults);
        return m8.w_2.a;
    }
}
