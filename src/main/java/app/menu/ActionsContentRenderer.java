package app.menu;

import A8.a_2;
import A8.p_2;
import C.z_2;
import V.h_2;
import m8.w_2;

public final class ActionsContentRenderer implements p_2 {
    public final a_2 first;
    public final a_2 second;
    public final a_2 third;
    public final a_2 fourth;
    public final a_2 fifth;
    public final a_2 sixth;
    public final a_2 leading;
    public final a_2 trailing;

    public ActionsContentRenderer(a_2 first, a_2 second, a_2 third, a_2 fourth, a_2 fifth, a_2 sixth, a_2 leading, a_2 trailing, int i) {
        super();
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.leading = leading;
        this.trailing = trailing;
    }

    @Override
    public final Object g(Object composer, Object changed) {
        ((Integer) changed).getClass();
        a_2 leadingAction = this.leading;
        a_2 trailingAction = this.trailing;
        // The flags passed on are always z_2.n(1). All eight actions share one type, so only their
        // position ties each one to its MenuRoute parameter.
        MenuScreenKt.MenuRoute(this.first, this.second, this.third, this.fourth, this.fifth, this.sixth, leadingAction, trailingAction, (h_2) composer, z_2.n(1));
        return w_2.a;
    }
}
