/*
 * Writes the review text and review date of one movies row in a single UPDATE; either may be null,
 * which clears that column. invoke binds the three placeholders in order, steps once and returns
 * Unit.
 */
package app.database2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public final class MovieReviewUpdate implements Function1 {
    public final int movieId;
    public final String review;
    public final Long reviewDate;

    public MovieReviewUpdate(int movieId, String review, Long reviewDate) {
        this.review = review;
        this.reviewDate = reviewDate;
        this.movieId = movieId;
    }

    @Override
    public final Object invoke(Object obj) {
        int id = this.movieId;
        SQLiteConnection connection = (SQLiteConnection) obj;
        Intrinsics.checkNotNullParameter(connection, "_connection");
        SQLiteStatement statement = connection.prepare("UPDATE movies SET review = ?, reviewDate = ? WHERE tmdbMovieId = ?");
        try {
            String reviewText = this.review;
            // A null review is bound as SQL NULL, clearing any stored review.
            if (reviewText == null) {
                statement.bindNull(1);
            } else {
                statement.bindText(1, reviewText);
            }
            Long date = this.reviewDate;
            // The date is unboxed only when present, because calling longValue on null would
            // throw.
            if (date == null) {
                statement.bindNull(2);
            } else {
                statement.bindLong(2, date.longValue());
            }
            statement.bindLong(3, id);
            statement.step();
        } catch (Throwable error) {
            statement.close();
            throw error;
        }
        statement.close();
        return Unit.INSTANCE;
    }
}
