/*
 * Adapts a call with an Integer id and a Boolean flag into a FollowRecommandationEvent, which also
 * carries the name from the captured state's info and is passed to the captured callback.
 */
package app.tvshow.details;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StateFlagLambda implements Function2 {
    public final Function1 callback;
    public final TvShowDetailsViewState state;

    public StateFlagLambda(Function1 callback, TvShowDetailsViewState state) {
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        int tmdbId = ((Integer) a).intValue();
        boolean follow = ((Boolean) b).booleanValue();
        // The name is read from the state given at construction, not from either argument, at the
        // moment invoke runs.
        this.callback.invoke(new FollowRecommandationEvent(tmdbId, this.state.info.name, follow));
        return Unit.INSTANCE;
    }
}
