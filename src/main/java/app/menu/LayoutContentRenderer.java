/*
 * Holds what MenuScreenKt.MenuBody needs (a ProfileViewState, one content callback, eight action
 * callbacks and two flag masks) and replays that call on each g invocation. The action callbacks
 * keep their constructor order, with leading and trailing last.
 */
package app.menu;

import A8.a_2;
import A8.l_2;
import A8.p_2;
import C.z_2;
import V.h_2;
import m8.w_2;

public final class LayoutContentRenderer implements p_2 {
    public final ProfileViewState scope;
    public final l_2 content;
    public final a_2 first;
    public final a_2 second;
    public final a_2 third;
    public final a_2 fourth;
    public final a_2 fifth;
    public final a_2 sixth;
    public final a_2 leading;
    public final a_2 trailing;
    public final int changed;
    public final int flags;

    public LayoutContentRenderer(ProfileViewState scope, l_2 content, a_2 first, a_2 second, a_2 third, a_2 fourth, a_2 fifth, a_2 sixth, a_2 leading, a_2 trailing, int changed,
            int flags) {
        this.scope = scope;
        this.content = content;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.leading = leading;
        this.trailing = trailing;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object g(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // Only the first mask gets bit 0 forced on; the second goes through z_2.n as stored, so
        // changed 0 and flags 0 arrive as z_2.n(1) and z_2.n(0).
        int changedFlags = z_2.n(this.changed | 1);
        int updateChangedFlags = z_2.n(this.flags);
        a_2 leadingAction = this.leading;
        a_2 trailingAction = this.trailing;
        MenuScreenKt.MenuBody(scope, content, this.first, this.second, third, fourth, fifth, sixth, leadingAction, trailingAction, (h_2) composer, changedFlags, updateChangedFlags);
        return w_2.a;
    }
}
