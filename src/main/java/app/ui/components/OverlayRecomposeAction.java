/*
 * Captures the arguments of OverlayComponents.overlayRouter so g can repeat that call with the
 * V.h_2 it receives; the second argument is unboxed and not used.
 */
package app.ui.components;

public final class OverlayRecomposeAction implements A8.p_2 {
    public final androidx.compose.ui.d_2 modifier;
    public final float value;
    public final G8.a_2 range;
    public final A8.l_2 onValueChange;
    public final A8.a_2 onFinished;

    public OverlayRecomposeAction(androidx.compose.ui.d_2 modifier, float value, G8.a_2 range, A8.l_2 onValueChange, A8.a_2 onFinished, int i) {
        this.modifier = modifier;
        this.value = value;
        this.range = range;
        this.onValueChange = onValueChange;
        this.onFinished = onFinished;
    }

    @Override
    public final Object g(Object composer, Object changed) {
        ((Number) changed).intValue();
        // The flags come from the constant 391, so every call passes the same value.
        OverlayComponents.overlayRouter(this.modifier, this.value, this.range, this.onValueChange, this.onFinished, (V.h_2) composer, C.z_2.n(391));
        return m8.w_2.a;
    }
}
