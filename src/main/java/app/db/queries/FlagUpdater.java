/*
 * Returns a copy of a reviews view state in which only the actualisation-in-progress value is
 * replaced by the flag fixed at construction. The other five values are carried over from the
 * input.
 */
package app.db.queries;

import kotlin.jvm.functions.Function1;

public final class FlagUpdater implements Function1 {
    public final boolean value;

    public FlagUpdater(boolean z) {
        this.value = z;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ReviewsViewState state = (ReviewsViewState) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "state");
        return state.copy(state.getHeader(), state.getReviews(), state.getProcessingReview(), state.getMyReview(), this.value, state.getInUserLanguage());
    }
}
