package app.tvshow.details;

import java.util.List;

/**
 * Fills the lazy row with one item per season from viewState.seasons.
 */
public final class LazyRowContent implements A8.l_2 {

    public final TvShowDetailsSeasonsViewState viewState;

    public final A8.p_2 content;

    public final A8.l_2 callback;

    public LazyRowContent(TvShowDetailsSeasonsViewState tvShowDetailsSeasonsViewState, A8.p_2 content, A8.l_2 callback) {

        this.viewState = tvShowDetailsSeasonsViewState;
        this.content = content;
        this.callback = callback;
    }

    @Override
    public final Object i(Object obj) {

        C.H_2 scope = (C.H_2) obj;

        B8.o_2.e("$this$AcmeLazyRow", scope);
        List seasons = this.viewState.seasons;

        A8.p_2 content = this.content;
        A8.l_2 callback = this.callback;

        // The item count equals seasons.size(), so an empty list adds no items.
        scope.a(seasons.size(), null, new DispatchLambda(0, seasons), new d0.b_2(-632812321, true, new TVShowSeasonItemContent(seasons, content, callback)));

        return m8.w_2.a;
    }
}
