/*
 * Draws EpisodesSection again with three stored episode states, a one-argument callback and a
 * four-argument action when invoked with a composer and a flag integer.
 */
package app.tvshow.details;

public final class TwoStepRunner implements A8.p_2 {

    public final TVShowEpisodeState first;

    public final TVShowEpisodeState second;
    public final TVShowEpisodeState third;

    public final A8.l_2 callback;

    public final A8.r_2 action;

    /**
     * The changed argument is accepted but not stored, so every invocation uses the same flag
     * input.
     */
    public TwoStepRunner(TVShowEpisodeState tVShowEpisodeState, TVShowEpisodeState tVShowEpisodeState2, TVShowEpisodeState tVShowEpisodeState3, A8.l_2 callback, A8.r_2 action, int changed) {

        this.first = tVShowEpisodeState;
        this.second = tVShowEpisodeState2;
        this.third = tVShowEpisodeState3;
        this.callback = callback;
        this.action = action;
    }

    @Override
    public final Object g(Object obj, Object obj_2) {

        // The integer argument is only cast to Integer and its value is ignored; the flags always
        // come from C.z_2.n(1).
        V.h_2 composer = (V.h_2) obj;

        ((Integer) obj_2).getClass();

        int changed = C.z_2.n(1);

        TVShowEpisodeState tVShowEpisodeState = this.first;
        TVShowEpisodeState tVShowEpisodeState2 = this.second;
        TVShowEpisodeState tVShowEpisodeState3 = this.third;

        A8.l_2 callback = this.callback;
        A8.r_2 action = this.action;

        // The three episode states are passed in the order they were given to the constructor, so
        // swapping constructor arguments changes which episode goes in which position.
        TvShowDetailsScreenKt2.EpisodesSection(tVShowEpisodeState, tVShowEpisodeState2, tVShowEpisodeState3, callback, action, composer, changed);

        return m8.w_2.a;
    }
}
