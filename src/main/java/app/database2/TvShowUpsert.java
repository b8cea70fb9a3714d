/*
 * Inserts the held TVShowEntity through TvShowDao's show insert adapter on the given connection
 * and returns the adapter's result.
 */
package app.database2;

import androidx.sqlite.SQLiteConnection;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.data.entity.TVShowEntity;

public final class TvShowUpsert implements Function1 {
    public final TvShowDao dao;
    public final TVShowEntity show;

    public TvShowUpsert(TvShowDao dao, TVShowEntity show) {
        this.dao = dao;
        this.show = show;
    }

    @Override
    public final Object invoke(Object obj) {
        SQLiteConnection _connection = (SQLiteConnection) obj;
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        // insertAndReturnId gives back the new row id, boxed as the callback's Object result.
        return this.dao.getTvShowInsertAdapter().insertAndReturnId(_connection, this.show);
    }
}
