/*
 * Recomposes one episode row. When invoked with a composer and a changed-flags integer, it draws
 * EpisodeRow for the stored episode with the stored action and callback functions. The call must
 * run inside composition, because it hands the composer on directly.
 */
package app.tvshow.details;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class SegmentedRunner implements Function2 {

    public final TVShowDetailsEpisodeState episode;

    public final Function4 action;

    public final Function1 callback;

    public SegmentedRunner(TVShowDetailsEpisodeState tVShowEpisodeState, Function4 action, Function1 callback, int changed) {

        this.episode = tVShowEpisodeState;
        this.action = action;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj_2) {

        // The second argument is cast to Integer, so another type fails at once, but its value is
        // not used.
        Composer composer = (Composer) obj;

        ((Integer) obj_2).getClass();

        // Always passes updateChangedFlags(1); the constructor's changed argument is not stored.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);

        TVShowDetailsEpisodeState tVShowEpisodeState = this.episode;

        Function4 action = this.action;
        Function1 callback = this.callback;

        // The composer received here is passed on unchanged together with the freshly computed
        // flags.
        TvShowDetailsScreenKt2Kt.EpisodeRow(tVShowEpisodeState, action, callback, composer, changed);

        return Unit.INSTANCE;
    }
}
