package app.database2;

import A8.l_2;
import B8.o_2;
import m8.w_2;
import t2.a_2;
import t2.c_2;

public final class UpdateTvShowReview implements l_2 {
    public final int showId;
    public final String review;
    public final Long reviewDate;

    public UpdateTvShowReview(int showId, String review, Long reviewDate) {
        this.review = review;
        this.reviewDate = reviewDate;
        this.showId = showId;
    }

    @Override
    public final Object i(Object obj) {
        int showId = this.showId;
        a_2 _connection = (a_2) obj;
        o_2.e("_connection", _connection);
        // Review and date are written in one statement, so they always change together. A showId
        // with no matching row updates nothing.
        c_2 _stmt = _connection.F0("UPDATE tvshows SET review = ?, reviewDate = ? WHERE tmdbShowId = ?");
        try {
            String review = this.review;
            // A null review and a null date each take a branch separate from present values. The
            // indexes 1 to 3 follow the placeholder order in the SQL text.
            if (review == null) {
                _stmt.c(1);
            } else {
                _stmt.X(1, review);
            }
            Long reviewDate = this.reviewDate;
            if (reviewDate == null) {
                _stmt.c(2);
            } else {
                _stmt.i(2, reviewDate.longValue());
            }
            _stmt.i(3, (long) showId);
            _stmt.v0();
        } catch (Throwable th) {
            _stmt.close();
            throw th;
        }
        _stmt.close();
        return w_2.a;
    }
}
