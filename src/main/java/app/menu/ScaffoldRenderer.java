/*
 * Keeps the modifier, elevation, shape, content callback, colors and two masks for
 * SettingsCardsKt.drawProfileCard, and replays that call with the given composer on each g
 * invocation.
 */
package app.menu;

import A8.a_2;
import A8.p_2;
import C.z_2;
import V.h_2;
import androidx.compose.ui.Modifier;
import d0.b_2;
import m8.w_2;
import app.graphics.b0_2;

public final class ScaffoldRenderer implements p_2 {
    public final Modifier modifier;
    public final float elevation;
    public final b0_2 shape;
    public final a_2 content;
    public final b_2 colors;
    public final int changed;
    public final int flags;

    public ScaffoldRenderer(Modifier modifier, float elevation, b0_2 shape, a_2 content, b_2 colors, int changed, int flags) {
        this.modifier = modifier;
        this.elevation = elevation;
        this.shape = shape;
        this.content = content;
        this.colors = colors;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object g(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // Only the changed mask gets bit 0 forced before z_2.n, while flags is passed raw, so
        // changed 2 and flags 0 arrive as z_2.n(3) and 0.
        int changedFlags = z_2.n(this.changed | 1);
        b_2 colorsContent = this.colors;
        int flags = this.flags;
        SettingsCardsKt.drawProfileCard(this.modifier, elevation, shape, content, colorsContent, (h_2) composer, changedFlags, flags);
        return w_2.a;
    }
}
