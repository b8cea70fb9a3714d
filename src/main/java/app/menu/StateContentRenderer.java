/*
 * Replays MenuScreenKt.AccountSection with a stored ProfileViewState and two callbacks on each g
 * call. The stored mask is ORed with 1 before z_2.n, which turns 0 into 1 and leaves odd masks
 * unchanged.
 */
package app.menu;

import A8.a_2;
import A8.p_2;
import C.z_2;
import V.h_2;
import m8.w_2;

public final class StateContentRenderer implements p_2 {
    public final ProfileViewState scope;
    public final a_2 content;
    public final a_2 label;
    public final int changed;

    public StateContentRenderer(ProfileViewState scope, a_2 content, a_2 label, int changed) {
        this.scope = scope;
        this.content = content;
        this.label = label;
        this.changed = changed;
    }

    @Override
    public final Object g(Object composer, Object changed) {
        ((Integer) changed).intValue();
        MenuScreenKt.AccountSection(scope, content, label, (h_2) composer, z_2.n(this.changed | 1));
        return w_2.a;
    }
}
