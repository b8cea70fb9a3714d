/*
 * Adapts a call with three Integers and a Boolean into one WatchEpisode, built in argument order
 * and passed to the captured callback.
 */
package app.tvshow.details;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class IntQuadLambda implements Function4 {
    public final Function1 callback;

    public IntQuadLambda(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object a, Object b, Object c, Object d) {
        // Every argument is unboxed first, so a null or wrongly typed value throws before the
        // callback runs.
        int tmdbId = ((Integer) a).intValue();
        int episodeIndex = ((Integer) b).intValue();
        int showId = ((Integer) c).intValue();
        boolean watched = ((Boolean) d).booleanValue();
        this.callback.invoke(new WatchEpisode(tmdbId, episodeIndex, showId, watched));
        return Unit.INSTANCE;
    }
}
