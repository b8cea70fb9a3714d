/*
 * Compose lambda that captures the arguments of MyShowsContent and replays them each time it is
 * invoked with a Composer.
 */
package app.filters;

import androidx.compose.runtime.Composer;

import C.z_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MyShowsContentLambda implements Function2 {
    public final MyShowsState state;
    public final Function1 firstHandler;
    public final Function1 secondHandler;
    public final Function0 action;
    public final int flags;

    public MyShowsContentLambda(MyShowsState state, Function1 firstHandler, Function1 secondHandler, Function0 action, int flags) {
        this.state = state;
        this.firstHandler = firstHandler;
        this.secondHandler = secondHandler;
        this.action = action;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        // The captured flags are ORed with 1 and passed through z_2.n before being handed on; the
        // second invoke argument is ignored.
        int n = z_2.n(flags | 1);
        TvShowHomeMyShowsScreenKt.MyShowsContent(state, firstHandler, secondHandler, this.action, composer, n);
        return Unit.INSTANCE;
    }
}
