/*
 * Builds a new TvShowDetailsViewState in which each recommendation whose tmdbId equals the
 * captured number is replaced by its downloading form. List order and all other entries stay as
 * they were.
 */
package app.tvshow.details;

import java.util.ArrayList;
import java.util.List;

import app.browse.ui.RecommendationState;
import app.browse.ui.RecommendationsViewState;

import kotlin.jvm.functions.Function1;

public final class EpisodeNumberLambda implements Function1 {
    public final int number;

    public EpisodeNumberLambda(int number) {
        this.number = number;
    }

    @Override
    public final Object invoke(Object a) {
        TvShowDetailsViewState state = (TvShowDetailsViewState) a;
        B8.o_2.e("state", state);
        List recommendations = state.recommandations.recommandations;
        // One entry is added per recommendation. A repeated tmdbId marks every matching entry, and
        // with no match the new list holds the same elements.
        ArrayList states = new ArrayList(n8.o_2.A(recommendations, 10));
        for (Object element : recommendations) {
            if (((RecommendationState) element).tmdbId == this.number) {
                element = RecommendationState.markDownloading((RecommendationState) element);
            }
            states.add(element);
        }
        // Only the recommendations part is supplied to copy, and its result is returned instead of
        // the input state.
        TvShowDetailsViewState markRecommandationDownloading = TvShowDetailsViewState.copy(state, null,
                new RecommendationsViewState(states), null, null, 67100671);
        return markRecommandationDownloading;
    }
}
