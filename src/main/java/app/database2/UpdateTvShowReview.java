/*
 * Writes a review text and review date onto the tvshows row whose tmdbShowId matches, with either
 * value allowed to be null. invoke binds three parameters, steps once, and closes the statement
 * whether the update succeeds or throws.
 */
package app.database2;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;


public final class UpdateTvShowReview implements Function1 {
    public final int showId;
    public final String review;
    public final Long reviewDate;

    public UpdateTvShowReview(int showId, String review, Long reviewDate) {
        this.review = review;
        this.reviewDate = reviewDate;
        this.showId = showId;
    }

    @Override
    public final Object invoke(Object obj) {
        int showId = this.showId;
        SQLiteConnection _connection = (SQLiteConnection) obj;
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        // Parameters are bound in order: review, reviewDate, then show id.
        SQLiteStatement _stmt = _connection.prepare("UPDATE tvshows SET review = ?, reviewDate = ? WHERE tmdbShowId = ?");
        try {
            String review = this.review;
            // A null review or reviewDate binds SQL NULL and clears that column, instead of
            // leaving it as it was.
            if (review == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindText(1, review);
            }
            Long reviewDate = this.reviewDate;
            if (reviewDate == null) {
                _stmt.bindNull(2);
            } else {
                _stmt.bindLong(2, reviewDate.longValue());
            }
            _stmt.bindLong(3, (long) showId);
            _stmt.step();
        } catch (Throwable th) {
            _stmt.close();
            throw th;
        }
        _stmt.close();
        return Unit.INSTANCE;
    }
}
