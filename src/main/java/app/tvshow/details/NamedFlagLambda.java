/*
 * Adapts a call with an Integer id, a String name and a Boolean flag into one FollowPeopleEvent,
 * which is passed to the captured callback.
 */
package app.tvshow.details;

import app.tvshow.details.TvShowDetailsActions.FollowPeopleEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class NamedFlagLambda implements Function3 {
    public final Function1 callback;

    public NamedFlagLambda(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object a, Object b, Object c) {
        int tmdbId = ((Integer) a).intValue();
        String name = (String) b;
        boolean follow = ((Boolean) c).booleanValue();
        // The casts and unboxing run first, so a null id or flag throws before this check. A null
        // name throws here, before the callback is reached.
        Intrinsics.checkNotNullParameter(name, "name");
        this.callback.invoke(new FollowPeopleEvent(tmdbId, name, follow));
        return Unit.INSTANCE;
    }
}
