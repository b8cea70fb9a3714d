package app.database2;

import app.credits.MovieWithRoles;
import app.data.entity.MovieEntity;
import app.dbutil.CursorUtil;
import app.functions.Function1;
import app.lang.Unit;
import app.sqlite.SQLiteConnection;
import app.sqlite.SQLiteStatement;
import app.support.Intrinsics;
import java.util.ArrayList;

/**
 * Holds two operations selected by kind. kind 0 deletes one movie's custom-list joins, and any
 * other value lists the movies linked to a person. The constructor takes the id first and kind
 * second.
 */
public final class MovieQueries implements Function1 {
    public final int kind;
    /**
     * For kind 0 this is matched against tmdbMovieId. For every other kind it is bound to
     * mp.tmdbPeopleId, so it must then be a person id.
     */
    public final int tmdbMovieId;

    public MovieQueries(int i, int i2) {
        this.kind = i2;
        this.tmdbMovieId = i;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        int i2 = this.tmdbMovieId;
        SQLiteConnection _connection = (SQLiteConnection) obj;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter("_connection", _connection);
                SQLiteStatement sQLiteStatementPrepare = _connection.prepare("DELETE FROM customlist_join_movies WHERE tmdbMovieId = ?");
                try {
                    // Binding happens inside the try, so the statement is still closed if binding
                    // or the step throws.
                    sQLiteStatementPrepare.bindLong(1, i2);
                    // A single step executes the DELETE. Unit is returned whether or not any rows
                    // matched.
                    sQLiteStatementPrepare.step();
                    return Unit.INSTANCE;
                } finally {
                    sQLiteStatementPrepare.close();
                }
            default:
                Intrinsics.checkNotNullParameter("_connection", _connection);
                // Returns every movie column plus the join row's character and sortOrder. ORDER BY
                // sortOrder makes the list follow the credit order. The INNER JOIN drops join rows
                // that have no matching movie.
                SQLiteStatement sQLiteStatementPrepare2 = _connection.prepare("SELECT m.*, mp.character, mp.sortOrder  FROM peoples_join_movies mp  INNER JOIN movies m ON mp.tmdbMovieId = m.tmdbMovieId  WHERE mp.tmdbPeopleId = ?  ORDER BY mp.sortOrder");
                try {
                    sQLiteStatementPrepare2.bindLong(1, i2);
                    // Columns are looked up by name in the joined result. A movie column and a
                    // join column with the same name would resolve to only one of them.
                    int iColumnIndex = CursorUtil.getColumnIndex(sQLiteStatementPrepare2, "tmdbMovieId");
                    int iColumnIndex2 = CursorUtil.getColumnIndex(sQLiteStatementPrepare2, "languageData");
                    int iColumnIndex3 = CursorUtil.getColumnIndex(sQLiteStatementPrepare2, "posterUrl");
                    int iColumnIndex4 = CursorUtil.getColumnIndex(sQLiteStatementPrepare2, "backdropUrl");
                    int iColumnIndex5 = CursorUtil.getColumnIndex(sQLiteStatementPrepare2, "name");
                    int iColumnIndex6 = CursorUtil.getColumnIndex(sQLiteStatementPrepare2, "description");
                    int iColumnIndex7 = CursorUtil.getColumnIndex(sQLiteStatementPrepare2, "follow");
                    int iColumnIndex8 = CursorUtil.getColumnIndex(sQLiteStatementPrepare2, "followDate");
                    int iColumnIndex9 = CursorUtil.getColumnIndex(sQLiteStatementPrepare2, "favorite");
                    int iColumnIndex10 = CursorUtil.getColumnIndex(sQLiteStatementPrepare2, "budget");
                    int iColumnIndex11 = CursorUtil.getColumnIndex(sQLiteStatementPrepare2, "revenue");
                    int iColumnIndex12 = CursorUtil.getColumnIndex(sQLiteStatementPrepare2, "originalLanguage");
                    int iColumnIndex13 = CursorUtil.getColumnIndex(sQLiteStatementPrepare2, "releaseDate");
                    int iColumnIndex14 = CursorUtil.getColumnIndex(sQLiteStatementPrepare2, "countryReleaseDate");
                    int iColumnIndex15 = CursorUtil.getColumnIndex(sQLiteStatementPrepare2, "duration");
                    int iColumnIndex16 = CursorUtil.getColumnIndex(sQLiteStatementPrepare2, "status");
                    int iColumnIndex17 = CursorUtil.getColumnIndex(sQLiteStatementPrepare2, "voteCount");
                    int iColumnIndex18 = CursorUtil.getColumnIndex(sQLiteStatementPrepare2, "voteAverage");
                    int iColumnIndex19 = CursorUtil.getColumnIndex(sQLiteStatementPrepare2, "whereivewatch");
                    int iColumnIndex20 = CursorUtil.getColumnIndex(sQLiteStatementPrepare2, "notation");
                    int iColumnIndex21 = CursorUtil.getColumnIndex(sQLiteStatementPrepare2, "hasDisapear");
                    int iColumnIndex22 = CursorUtil.getColumnIndex(sQLiteStatementPrepare2, "facebookId");
                    int iColumnIndex23 = CursorUtil.getColumnIndex(sQLiteStatementPrepare2, "instagramId");
                    int iColumnIndex24 = CursorUtil.getColumnIndex(sQLiteStatementPrepare2, "xId");
                    int iColumnIndex25 = CursorUtil.getColumnIndex(sQLiteStatementPrepare2, "review");
                    int iColumnIndex26 = CursorUtil.getColumnIndex(sQLiteStatementPrepare2, "reviewDate");
                    int iColumnIndex27 = CursorUtil.getColumnIndex(sQLiteStatementPrepare2, "productionCountries");
                    int iColumnIndex28 = CursorUtil.getColumnIndex(sQLiteStatementPrepare2, "lastReleaseWarnDate");
                    int iColumnIndex29 = CursorUtil.getColumnIndex(sQLiteStatementPrepare2, "lastActualisationDate");
                    int iColumnIndex30 = CursorUtil.getColumnIndex(sQLiteStatementPrepare2, "character");
                    int iColumnIndex31 = CursorUtil.getColumnIndex(sQLiteStatementPrepare2, "sortOrder");
                    ArrayList arrayList = new ArrayList();
                    while (sQLiteStatementPrepare2.step()) {
                        // character may be NULL and then becomes null. sortOrder is narrowed to
                        // int.
                        String text = sQLiteStatementPrepare2.isNull(iColumnIndex30) ? null : sQLiteStatementPrepare2.getText(iColumnIndex30);
                        int i3 = (int) sQLiteStatementPrepare2.getLong(iColumnIndex31);
                        // name and description are read without NULL checks. follow, favorite and
                        // hasDisapear treat any nonzero value as true. Nullable numbers are boxed,
                        // so a NULL budget becomes null while a stored 0 stays Long 0. voteAverage
                        // keeps full double precision here.
                        arrayList.add(new MovieWithRoles(new MovieEntity((int) sQLiteStatementPrepare2.getLong(iColumnIndex), sQLiteStatementPrepare2.isNull(iColumnIndex2) ? null : sQLiteStatementPrepare2.getText(iColumnIndex2), sQLiteStatementPrepare2.isNull(iColumnIndex3) ? null : sQLiteStatementPrepare2.getText(iColumnIndex3), sQLiteStatementPrepare2.isNull(iColumnIndex4) ? null : sQLiteStatementPrepare2.getText(iColumnIndex4), sQLiteStatementPrepare2.getText(iColumnIndex5), sQLiteStatementPrepare2.getText(iColumnIndex6), ((int) sQLiteStatementPrepare2.getLong(iColumnIndex7)) != 0, sQLiteStatementPrepare2.isNull(iColumnIndex8) ? null : Long.valueOf(sQLiteStatementPrepare2.getLong(iColumnIndex8)), ((int) sQLiteStatementPrepare2.getLong(iColumnIndex9)) != 0, sQLiteStatementPrepare2.isNull(iColumnIndex10) ? null : Long.valueOf(sQLiteStatementPrepare2.getLong(iColumnIndex10)), sQLiteStatementPrepare2.isNull(iColumnIndex11) ? null : Long.valueOf(sQLiteStatementPrepare2.getLong(iColumnIndex11)), sQLiteStatementPrepare2.isNull(iColumnIndex12) ? null : sQLiteStatementPrepare2.getText(iColumnIndex12), sQLiteStatementPrepare2.isNull(iColumnIndex13) ? null : sQLiteStatementPrepare2.getText(iColumnIndex13), sQLiteStatementPrepare2.isNull(iColumnIndex14) ? null : sQLiteStatementPrepare2.getText(iColumnIndex14), sQLiteStatementPrepare2.isNull(iColumnIndex15) ? null : Integer.valueOf((int) sQLiteStatementPrepare2.getLong(iColumnIndex15)), sQLiteStatementPrepare2.isNull(iColumnIndex16) ? null : sQLiteStatementPrepare2.getText(iColumnIndex16), sQLiteStatementPrepare2.isNull(iColumnIndex17) ? null : Integer.valueOf((int) sQLiteStatementPrepare2.getLong(iColumnIndex17)), sQLiteStatementPrepare2.isNull(iColumnIndex18) ? null : Double.valueOf(sQLiteStatementPrepare2.getDouble(iColumnIndex18)), sQLiteStatementPrepare2.isNull(iColumnIndex19) ? null : Integer.valueOf((int) sQLiteStatementPrepare2.getLong(iColumnIndex19)), sQLiteStatementPrepare2.isNull(iColumnIndex20) ? null : Integer.valueOf((int) sQLiteStatementPrepare2.getLong(iColumnIndex20)), ((int) sQLiteStatementPrepare2.getLong(iColumnIndex21)) != 0, sQLiteStatementPrepare2.isNull(iColumnIndex22) ? null : sQLiteStatementPrepare2.getText(iColumnIndex22), sQLiteStatementPrepare2.isNull(iColumnIndex23) ? null : sQLiteStatementPrepare2.getText(iColumnIndex23), sQLiteStatementPrepare2.isNull(iColumnIndex24) ? null : sQLiteStatementPrepare2.getText(iColumnIndex24), sQLiteStatementPrepare2.isNull(iColumnIndex25) ? null : sQLiteStatementPrepare2.getText(iColumnIndex25), sQLiteStatementPrepare2.isNull(iColumnIndex26) ? null : Long.valueOf(sQLiteStatementPrepare2.getLong(iColumnIndex26)), sQLiteStatementPrepare2.isNull(iColumnIndex27) ? null : sQLiteStatementPrepare2.getText(iColumnIndex27), sQLiteStatementPrepare2.isNull(iColumnIndex28) ? null : sQLiteStatementPrepare2.getText(iColumnIndex28), sQLiteStatementPrepare2.isNull(iColumnIndex29) ? null : Long.valueOf(sQLiteStatementPrepare2.getLong(iColumnIndex29))), text, i3));
                    }
                    // Returns an empty list, not null, when the person has no movies.
                    return arrayList;
                } finally {
                    sQLiteStatementPrepare2.close();
                }
        }
    }
}
