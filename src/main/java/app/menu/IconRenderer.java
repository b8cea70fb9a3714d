/*
 * Redraws SettingsCardsKt.drawChatLinks with the stored colors whenever g is called; the mask
 * passed through z_2.n is the constant 1, whatever changed value g receives.
 */
package app.menu;

import A8.p_2;
import C.z_2;
import V.h_2;
import m8.w_2;
import app.graphics.b0_2;

public final class IconRenderer implements p_2 {
    public final b0_2 colors;

    public IconRenderer(b0_2 colors, int i) {
        this.colors = colors;
    }

    @Override
    public final Object g(Object composer, Object changed) {
        ((Integer) changed).getClass();
        SettingsCardsKt.drawChatLinks(this.colors, (h_2) composer, z_2.n(1));
        return w_2.a;
    }
}
