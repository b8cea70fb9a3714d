/*
 * Holds eight no-argument callbacks and, when invoked as a two-argument Compose lambda, draws
 * MenuRoute with them in constructor order together with the given Composer. The second invoke
 * argument must be a non-null Integer or the cast fails, but its value plays no part in what is
 * drawn.
 */
package app.menu;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ActionsContentRenderer implements Function2 {
    public final Function0 first;
    public final Function0 second;
    public final Function0 third;
    public final Function0 fourth;
    public final Function0 fifth;
    public final Function0 sixth;
    public final Function0 leading;
    public final Function0 trailing;

    public ActionsContentRenderer(Function0 first, Function0 second, Function0 third, Function0 fourth, Function0 fifth, Function0 sixth, Function0 leading, Function0 trailing, int i) {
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
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        Function0 leadingAction = this.leading;
        Function0 trailingAction = this.trailing;
        // MenuRoute gets the constant 1 run through the runtime's updateChangedFlags rather than
        // the incoming changed value, and the callbacks keep their stored order with leading and
        // trailing last.
        MenuScreenKtKt.MenuRoute(this.first, this.second, this.third, this.fourth, this.fifth, this.sixth, leadingAction, trailingAction, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
