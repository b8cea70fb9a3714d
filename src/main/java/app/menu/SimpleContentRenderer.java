/*
 * Replays MenuScreenKt.StatsSection with a stored ProfileViewState and three callbacks each time g
 * is called, passing the composer cast to h_2. The flags come from the stored mask with bit 0 set
 * before z_2.n, so 4 becomes 5, and g's own changed value is unboxed but ignored.
 */
package app.menu;

import A8.a_2;
import A8.p_2;
import C.z_2;
import V.h_2;
import m8.w_2;

public final class SimpleContentRenderer implements p_2 {
    public final ProfileViewState scope;
    public final a_2 content;
    public final a_2 header;
    public final a_2 footer;
    public final int changed;

    public SimpleContentRenderer(ProfileViewState scope, a_2 content, a_2 header, a_2 footer, int changed) {
        this.scope = scope;
        this.content = content;
        this.header = header;
        this.footer = footer;
        this.changed = changed;
    }

    @Override
    public final Object g(Object composer, Object changed) {
        h_2 typedComposer = (h_2) composer;
        ((Integer) changed).intValue();
        MenuScreenKt.StatsSection(scope, content, header, footer, typedComposer, z_2.n(this.changed | 1));
        return w_2.a;
    }
}
