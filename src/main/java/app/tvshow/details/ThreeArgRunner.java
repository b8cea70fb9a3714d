/*
 * Draws SeasonsRow again for the stored seasons view state, callback and content when invoked with
 * a composer and a flag integer; as in the episode runner, the integer's value is ignored.
 */
package app.tvshow.details;

public final class ThreeArgRunner implements A8.p_2 {

    public final TvShowDetailsSeasonsViewState viewState;

    public final A8.l_2 callback;

    public final A8.p_2 content;

    /**
     * The changed argument is accepted but not stored, so it has no effect on later invocations.
     */
    public ThreeArgRunner(TvShowDetailsSeasonsViewState tvShowDetailsSeasonsViewState, A8.l_2 callback, A8.p_2 content, int changed) {

        this.viewState = tvShowDetailsSeasonsViewState;
        this.callback = callback;
        this.content = content;
    }

    @Override
    public final Object g(Object obj, Object obj_2) {

        V.h_2 composer = (V.h_2) obj;

        ((Integer) obj_2).getClass();

        // The flags always come from C.z_2.n(1), whatever integer was passed in.
        int changed = C.z_2.n(1);

        TvShowDetailsSeasonsViewState tvShowDetailsSeasonsViewState = this.viewState;

        A8.l_2 callback = this.callback;
        A8.p_2 content = this.content;

        TvShowDetailsScreenKt2.SeasonsRow(tvShowDetailsSeasonsViewState, callback, content, composer, changed);

        return m8.w_2.a;
    }
}
