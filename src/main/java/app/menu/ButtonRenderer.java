/*
 * Stores the arguments for SettingsCardsKt.drawCacheSettings and replays that call with the
 * composer whenever g runs, so the card is redrawn with the same colors, value, content and both
 * click handlers.
 */
package app.menu;

import A8.a_2;
import A8.l_2;
import A8.p_2;
import C.z_2;
import V.h_2;
import m8.w_2;
import app.graphics.b0_2;

public final class ButtonRenderer implements p_2 {
    public final b0_2 colors;
    public final int changed;
    public final a_2 content;
    public final l_2 onClick;
    public final l_2 onLongClick;
    public final int flags;

    public ButtonRenderer(b0_2 colors, int changed, a_2 content, l_2 onClick, l_2 onLongClick, int flags) {
        this.colors = colors;
        this.changed = changed;
        this.content = content;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.flags = flags;
    }

    @Override
    public final Object g(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // Bit 0 is forced on before z_2.n, so stored flags of 6 become 7; the changed argument
        // given to g is only unboxed and otherwise ignored.
        int changedFlags = z_2.n(flags | 1);
        int value = this.changed;
        b0_2 cardColors = colors;
        SettingsCardsKt.drawCacheSettings(cardColors, value, content, onClick, onLongClick, (h_2) composer, changedFlags);
        return w_2.a;
    }
}
