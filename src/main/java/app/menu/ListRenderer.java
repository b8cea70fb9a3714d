/*
 * Redraws SettingsCardsKt.drawThemeSelector from a stored MovieFilter, colors and content callback
 * each time g is called with a composer.
 */
package app.menu;

import A8.l_2;
import A8.p_2;
import C.z_2;
import V.h_2;
import app.filter.MovieFilter;
import m8.w_2;
import app.graphics.b0_2;

public final class ListRenderer implements p_2 {
    public final MovieFilter painter;
    public final b0_2 colors;
    public final l_2 content;
    public final int changed;

    public ListRenderer(MovieFilter painter, b0_2 colors, l_2 content, int changed) {
        this.painter = painter;
        this.colors = colors;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object g(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // The stored mask gets bit 0 set before z_2.n, so 2 becomes 3; g's own changed argument is
        // discarded.
        SettingsCardsKt.drawThemeSelector(this.painter, this.colors, this.content, (h_2) composer, z_2.n(this.changed | 1));
        return w_2.a;
    }
}
