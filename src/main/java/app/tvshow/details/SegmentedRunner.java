package app.tvshow.details;

/**
 * Invoked with a composer and an Integer, it redraws EpisodeItem using the captured episode and
 * callbacks.
 */
public final class SegmentedRunner implements A8.p_2 {

    public final TVShowEpisodeState episode;

    public final A8.r_2 action;

    public final A8.l_2 callback;

    public SegmentedRunner(TVShowEpisodeState tVShowEpisodeState, A8.r_2 action, A8.l_2 callback, int changed) {

        this.episode = tVShowEpisodeState;
        this.action = action;
        this.callback = callback;
    }

    @Override
    public final Object g(Object obj, Object obj_2) {

        V.h_2 composer = (V.h_2) obj;

        ((Integer) obj_2).getClass();

        // Always passes C.z_2.n(1); the constructor's changed argument is not stored.
        int changed = C.z_2.n(1);

        TVShowEpisodeState tVShowEpisodeState = this.episode;

        A8.r_2 action = this.action;
        A8.l_2 callback = this.callback;

        TvShowDetailsScreenKt2.EpisodeItem(tVShowEpisodeState, action, callback, composer, changed);

        return m8.w_2.a;
    }
}
