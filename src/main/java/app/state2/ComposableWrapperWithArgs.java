/*
 * A Compose callback that re-runs CollectionContent with the stored owner state and three
 * functions whenever it is invoked with a Composer and an Integer. The Integer is unboxed and
 * otherwise ignored. The changed flags come from the flags given at construction rather than from
 * the call.
 */
package app.state2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;





public final class ComposableWrapperWithArgs implements Function2 {
    public final CollectionViewState owner;
    public final Function1 first;
    public final Function1 second;
    public final Function0 third;
    public final int flags;

    public ComposableWrapperWithArgs(CollectionViewState owner, Function1 first, Function1 second, Function0 third, int i) {
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Sets the lowest bit while keeping the caller's bits, so for example flags 6 becomes 7
        // before being passed to updateChangedFlags.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        Function1 second = this.second;
        CollectionScreenKt.CollectionContent(owner, first, second, this.third, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
