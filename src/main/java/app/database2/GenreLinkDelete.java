/*
 * Runs one of two unrelated actions chosen by kind, both keyed by genreId. With kind 0 it deletes
 * the genres_join_movies rows whose tmdbMovieId equals genreId on a given connection. Otherwise it
 * takes a MovieDetailsViewState and returns a copy in which each matching recommendation has been
 * passed through RecommendationState.markDownloading.
 */
package app.database2;

import kotlin.jvm.functions.Function1;
import app.browse.ui.RecommendationState;
import app.browse.ui.RecommendationsViewState;
import kotlin.collections.CollectionsKt;
import app.movies.details.MovieDetailsViewState;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;

public final class GenreLinkDelete implements Function1 {

    // 0 deletes the genre links of a movie, any other value updates one recommendation
    public final int kind;
    public final int genreId;

    public GenreLinkDelete(int genreId, int kind) {
        this.kind = kind;
        this.genreId = genreId;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument type depends on kind: a connection for 0, a view state otherwise. A
        // mismatched argument fails with ClassCastException.
        switch (this.kind) {
            case 0:
                long id = this.genreId;
                SQLiteConnection connection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                SQLiteStatement statement = connection.prepare("DELETE FROM genres_join_movies WHERE tmdbMovieId = ?");
                try {
                    statement.bindLong(1, id);
                    statement.step();
                    return Unit.INSTANCE;
                } finally {
                    statement.close();
                }
            default:
                MovieDetailsViewState state = (MovieDetailsViewState) obj;
                Intrinsics.checkNotNullParameter(state, "state");
                Iterable<RecommendationState> recommendations = state.getRecommandations().getListRecommandations();
                // The initial capacity is the recommendation count when the source is a
                // Collection, else 10.
                ArrayList updated = new ArrayList(CollectionsKt.collectionSizeOrDefault(recommendations, 10));
                // Order and all other entries are kept. Every entry whose tmdbId equals genreId is
                // replaced, so duplicates are all marked.
                for (RecommendationState recommendationState : recommendations) {
                    if (recommendationState.getTmdbId() == this.genreId) {
                        recommendationState = RecommendationState.markDownloading(recommendationState);
                    }
                    updated.add(recommendationState);
                }
                // Every field is copied from the old state except the recommendations, which are
                // wrapped in a new RecommendationsViewState built from the updated list.
                return state.copy(state.getHeader(), state.getInfo(), state.getWithProviders(), state.getProviders(), state.getWithYourReview(), state.getYourReview(), state.getWithCredits(), state.getCredits(), state.getWithLists(), state.getLists(), state.getWithRecommandations(), new RecommendationsViewState(updated), state.getWithSocialMedia(), state.getSocialMedia(), state.getWithGallery(), state.getGallery(), state.getCustomLists(), state.isAnnivarsary(), state.getUpdater(), state.getDiagnostic(), state.getDialogHasDisapear());
        }
    }
}
