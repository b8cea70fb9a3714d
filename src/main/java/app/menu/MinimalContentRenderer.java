/*
 * Re-runs MenuScreenKt.FooterSection with its stored callback whenever g is called, deriving the
 * flags from the stored mask with bit 0 set, so 0 gives z_2.n(1). The constructor takes the mask
 * before the callback.
 */
package app.menu;

import A8.a_2;
import A8.p_2;
import C.z_2;
import V.h_2;
import m8.w_2;

public final class MinimalContentRenderer implements p_2 {
    public final a_2 content;
    public final int changed;

    public MinimalContentRenderer(int changed, a_2 content) {
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object g(Object composer, Object changed) {
        ((Integer) changed).intValue();
        MenuScreenKt.FooterSection(this.content, (h_2) composer, z_2.n(this.changed | 1));
        return w_2.a;
    }
}
