/*
 * Six one-argument callbacks keyed by variant. They cover a reviews state copy that takes the
 * user's own review text, a value built for a nav host, two navigation option builders for the
 * "welcome" and "search" routes, a no-op, and a default branch that computes movie-watch
 * statistics from the database. Only the query branch reads data, and its exceptions reach the
 * caller unchanged through sneakyThrow.
 */
package app.db.queries;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import app.navigation.NavBuilderAction;
import app.sections.MovieLink;
import app.stats.RawProfileStats;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NavigationStatsHandler implements Function1 {
    public final int variant;

    public NavigationStatsHandler(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        try {
            switch (this.variant) {
                case 0:
                    ReviewsViewState state = (ReviewsViewState) obj;
                    B8.o_2.e("state", state);
                    ReviewState myReview = state.myReview;
                    // When the state holds no review of the user's own, null is passed instead of
                    // dereferencing it.
                    return ReviewsViewState.copy$default(state, null, null, myReview != null ? myReview.review : null, null, false, 59);
                case 1:
                    B8.o_2.e("$this$NavHost", (s.m_2) obj);
                    return s.G_2.b(t.m_2.c(300, 0, null, 6), 2);
                case 2:
                    app.data2.J_2 navOptionsBuilder = (app.data2.J_2) obj;
                    B8.o_2.e("$this$navigate", navOptionsBuilder);
                    MovieLink movieLink = MovieLink.TV_SHOWS;
                    navOptionsBuilder.a("welcome", new NavBuilderAction(1));
                    return Unit.INSTANCE;
                case 3:
                    app.data2.J_2 navOptionsBuilder2 = (app.data2.J_2) obj;
                    B8.o_2.e("$this$navigate", navOptionsBuilder2);
                    MovieLink movieLink2 = MovieLink.TV_SHOWS;
                    navOptionsBuilder2.a("search", new NavBuilderAction(2));
                    return Unit.INSTANCE;
                case 4:
                    // Accepts any argument, including null, and does nothing.
                    return Unit.INSTANCE;
                default:
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    B8.o_2.e("_connection", connection);
                    // The CTE groups by tmdbMovieId, so a movie watched several times counts once
                    // in both the count and the duration sum. For example, a movie with duration
                    // 120 that was watched three times adds 1 to movieWatch and 120 to
                    // timePastOnWatchMovie.
                    SQLiteStatement statement = connection.prepare("\n        WITH movies_with_watches AS (\n            SELECT movie.tmdbMovieId, movie.duration\n            FROM movies movie\n            INNER JOIN moviewatch watch ON movie.tmdbMovieId = watch.movieId\n            GROUP BY movie.tmdbMovieId\n        )\n        SELECT\n            COUNT(mw.tmdbMovieId) AS movieWatch,\n            SUM(mw.duration) AS timePastOnWatchMovie\n        FROM movies_with_watches mw\n    ");
                    try {
                        // An aggregate query without GROUP BY returns exactly one row, even when
                        // no movie was watched. The (int) casts truncate any total beyond int
                        // range.
                        if (statement.step()) {
                            return new RawProfileStats((int) statement.getLong(0), (int) statement.getLong(1));
                        }
                        throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type <com.example.mediatracker.core.database.domain.model.MoviesBasicStats>.");
                    } finally {
                        // The finally block releases the statement on the success path, on the
                        // throw path, and when reading the row fails.
                        statement.close();
                    }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
