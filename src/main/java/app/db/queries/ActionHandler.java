/*
 * Bundles five unrelated one-argument callbacks in one class, and the variant number fixed at
 * construction picks which branch invoke runs. The argument must have the type that branch casts
 * to, or invoke fails with a ClassCastException. Variant 0 rewrites a reviews state, 1 configures
 * a navigation argument, 2 adjusts a pop-up-to step, 3 drains ids from a statement the caller
 * prepared, and any other value opens and runs its own movie-id query on a connection. Exceptions
 * from every branch reach the caller unchanged through sneakyThrow.
 */
package app.db.queries;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavType;
import androidx.navigation.PopUpToBuilder;
import java.util.ArrayList;
import kotlin.collections.CollectionsKt;
import kotlin.collections.builders.ListBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ActionHandler implements Function1 {
    /**
     * Values 0 to 3 each pick their own case; every other value, negatives included, falls through
     * to the default query branch.
     */
    public final int variant;

    public ActionHandler(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        try {
            switch (this.variant) {
                case 0:
                    ReviewsViewState state = (ReviewsViewState) obj;
                    Intrinsics.checkNotNullParameter(state, "state");
                    // Only the third field (processingReview) is replaced, by null. The other
                    // fields keep their current values.
                    return state.copy(state.getHeader(), state.getReviews(), null, state.getMyReview(), state.getActualisationInProgress(), state.getInUserLanguage());
                case 1:
                    NavArgumentBuilder navArgumentBuilder = (NavArgumentBuilder) obj;
                    Intrinsics.checkNotNullParameter(navArgumentBuilder, "$this$navArgument");
                    NavType longType = NavType.LongType;
                    NavArgumentBuilder argumentBuilder = navArgumentBuilder;
                    argumentBuilder.setType(longType);
                    // This default applies whenever the route supplies no value for this argument.
                    Long defaultValue = -1L;
                    argumentBuilder.setDefaultValue(defaultValue);
                    return Unit.INSTANCE;
                case 2:
                    PopUpToBuilder popUpToBuilder = (PopUpToBuilder) obj;
                    Intrinsics.checkNotNullParameter(popUpToBuilder, "$this$popUpTo");
                    // Inclusive means the popUpTo destination itself is also removed from the back
                    // stack, not only the entries above it.
                    popUpToBuilder.setInclusive(true);
                    return Unit.INSTANCE;
                case 3:
                    SQLiteStatement statement = (SQLiteStatement) obj;
                    Intrinsics.checkNotNullParameter(statement, "statement");
                    ListBuilder ids = new ListBuilder<>();
                    // Reads column 0 of every remaining row, and the (int) cast truncates values
                    // beyond int range. This branch never closes the statement, unlike the default
                    // branch, which prepares its own.
                    while (statement.step()) {
                        ids.add((int) statement.getLong(0));
                    }
                    return CollectionsKt.build(ids);
                default:
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    // Picks movies that are followed or have at least one moviewatch row; because
                    // IN tests membership, a movie watched several times is still listed once.
                    SQLiteStatement movieStatement = connection.prepare("SELECT tmdbMovieId FROM movies WHERE follow = 1 OR tmdbMovieId IN (SELECT movieId FROM moviewatch)");
                    ArrayList arrayList;
                    try {
                        arrayList = new ArrayList<>();
                        while (movieStatement.step()) {
                            arrayList.add(Integer.valueOf((int) movieStatement.getLong(0)));
                        }
                    } finally {
                        // The finally block releases the statement even when step or getLong
                        // throws partway through the rows.
                        movieStatement.close();
                    }
                    return arrayList;
            }
        } catch (Throwable thrown) {
            // The original throwable is rethrown without wrapping, so callers see the exact
            // exception the database or cast raised.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
