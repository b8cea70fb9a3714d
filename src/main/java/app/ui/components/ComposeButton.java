/*
 * Captures the arguments for one ButtonsKt.SecondaryButton call and replays them when g receives a
 * composer and an Integer, returning m8.w_2.a.
 */
package app.ui.components;

import androidx.compose.ui.Modifier;

public final class ComposeButton implements A8.p_2 {
    public final Modifier modifier;
    public final boolean enabled;
    public final String label;
    public final A8.a_2 onClick;
    public final int flags;

    public ComposeButton(Modifier modifier, boolean enabled, String label, A8.a_2 onClick, int changed, int flags) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.label = label;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        V.h_2 composer = (V.h_2) obj;
        ((Integer) obj2).intValue();
        // The derived int comes from the constant 1, not from a stored field. The stored flags are
        // passed through unchanged.
        int changed = C.z_2.n(1);
        A8.a_2 onClick = this.onClick;
        int flags = this.flags;
        ButtonsKt.SecondaryButton(modifier, enabled, this.label, onClick, composer, changed, flags);
        return m8.w_2.a;
    }
}
