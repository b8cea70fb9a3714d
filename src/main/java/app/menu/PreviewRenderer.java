/*
 * Draws SettingsContentKt.SettingsContent with no captured state; unlike the other renderers here,
 * z_2.n(1) is passed before the composer.
 */
package app.menu;

import A8.p_2;
import C.z_2;
import V.h_2;
import m8.w_2;

public final class PreviewRenderer implements p_2 {
    @Override
    public final Object g(Object composer, Object changed) {
        h_2 typedComposer = (h_2) composer;
        ((Integer) changed).getClass();
        SettingsContentKt.SettingsContent(z_2.n(1), typedComposer);
        return w_2.a;
    }
}
