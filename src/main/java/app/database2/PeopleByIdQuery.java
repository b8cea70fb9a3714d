/*
 * Loads one row of the peoples table by id and maps it to a PeopleEntity, returning null when no
 * row matches. The statement binds the id, finds each column index by name, steps at most once and
 * is closed in finally whatever happens. Nullable columns are checked with isNull before they are
 * read. The three flag columns become booleans that are true for any nonzero stored value.
 */
package app.database2;

import app.data.entity.PeopleEntity;
import androidx.room.util.SQLiteStatementUtil;
import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds only the person id. Each invoke prepares a new statement on the connection it is given, so
 * one instance can be invoked more than once.
 */
public final class PeopleByIdQuery implements Function1 {
    public final int tmdbPeopleId;

    public PeopleByIdQuery(int i) {
        this.tmdbPeopleId = i;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        int i = this.tmdbPeopleId;
        SQLiteConnection _connection = (SQLiteConnection) obj;
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        // The statement is stepped a single time below, so if several rows matched, only the first
        // one SQLite returns would be used.
        SQLiteStatement sQLiteStatementPrepare = _connection.prepare("SELECT * FROM peoples WHERE tmdbPeopleId = ?");
        try {
            sQLiteStatementPrepare.bindLong(1, i);
            // The indexes are found once by name and then used for the single row read.
            int iColumnIndex = SQLiteStatementUtil.getColumnIndex(sQLiteStatementPrepare, "tmdbPeopleId");
            int iColumnIndex2 = SQLiteStatementUtil.getColumnIndex(sQLiteStatementPrepare, "languageData");
            int iColumnIndex3 = SQLiteStatementUtil.getColumnIndex(sQLiteStatementPrepare, "name");
            int iColumnIndex4 = SQLiteStatementUtil.getColumnIndex(sQLiteStatementPrepare, "follow");
            int iColumnIndex5 = SQLiteStatementUtil.getColumnIndex(sQLiteStatementPrepare, "followDate");
            int iColumnIndex6 = SQLiteStatementUtil.getColumnIndex(sQLiteStatementPrepare, "biography");
            int iColumnIndex7 = SQLiteStatementUtil.getColumnIndex(sQLiteStatementPrepare, "birthday");
            int iColumnIndex8 = SQLiteStatementUtil.getColumnIndex(sQLiteStatementPrepare, "deathday");
            int iColumnIndex9 = SQLiteStatementUtil.getColumnIndex(sQLiteStatementPrepare, "posterUrl");
            int iColumnIndex10 = SQLiteStatementUtil.getColumnIndex(sQLiteStatementPrepare, "gender");
            int iColumnIndex11 = SQLiteStatementUtil.getColumnIndex(sQLiteStatementPrepare, "hasDisapear");
            int iColumnIndex12 = SQLiteStatementUtil.getColumnIndex(sQLiteStatementPrepare, "facebookId");
            int iColumnIndex13 = SQLiteStatementUtil.getColumnIndex(sQLiteStatementPrepare, "instagramId");
            int iColumnIndex14 = SQLiteStatementUtil.getColumnIndex(sQLiteStatementPrepare, "xId");
            int iColumnIndex15 = SQLiteStatementUtil.getColumnIndex(sQLiteStatementPrepare, "tiktokId");
            int iColumnIndex16 = SQLiteStatementUtil.getColumnIndex(sQLiteStatementPrepare, "youtubeId");
            int iColumnIndex17 = SQLiteStatementUtil.getColumnIndex(sQLiteStatementPrepare, "alreadyWarnDeath");
            int iColumnIndex18 = SQLiteStatementUtil.getColumnIndex(sQLiteStatementPrepare, "lastActualisationDate");
            // This stays null unless the step finds a row, which is how an unknown id yields null
            // instead of an exception.
            PeopleEntity peopleEntity = null;
            if (sQLiteStatementPrepare.step()) {
                // tmdbPeopleId and gender are read as longs and cast to int, and name is read
                // without a null check. For example, a row with gender NULL and follow 1 gives a
                // null Integer gender and follow true.
                PeopleEntity peopleEntity2 = new PeopleEntity((int) sQLiteStatementPrepare.getLong(iColumnIndex), sQLiteStatementPrepare.isNull(iColumnIndex2) ? null : sQLiteStatementPrepare.getText(iColumnIndex2), sQLiteStatementPrepare.getText(iColumnIndex3), ((int) sQLiteStatementPrepare.getLong(iColumnIndex4)) != 0, sQLiteStatementPrepare.isNull(iColumnIndex5) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(iColumnIndex5)), sQLiteStatementPrepare.isNull(iColumnIndex6) ? null : sQLiteStatementPrepare.getText(iColumnIndex6), sQLiteStatementPrepare.isNull(iColumnIndex7) ? null : sQLiteStatementPrepare.getText(iColumnIndex7), sQLiteStatementPrepare.isNull(iColumnIndex8) ? null : sQLiteStatementPrepare.getText(iColumnIndex8), sQLiteStatementPrepare.isNull(iColumnIndex9) ? null : sQLiteStatementPrepare.getText(iColumnIndex9), sQLiteStatementPrepare.isNull(iColumnIndex10) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(iColumnIndex10)), ((int) sQLiteStatementPrepare.getLong(iColumnIndex11)) != 0, sQLiteStatementPrepare.isNull(iColumnIndex12) ? null : sQLiteStatementPrepare.getText(iColumnIndex12), sQLiteStatementPrepare.isNull(iColumnIndex13) ? null : sQLiteStatementPrepare.getText(iColumnIndex13), sQLiteStatementPrepare.isNull(iColumnIndex14) ? null : sQLiteStatementPrepare.getText(iColumnIndex14), sQLiteStatementPrepare.isNull(iColumnIndex15) ? null : sQLiteStatementPrepare.getText(iColumnIndex15), sQLiteStatementPrepare.isNull(iColumnIndex16) ? null : sQLiteStatementPrepare.getText(iColumnIndex16), ((int) sQLiteStatementPrepare.getLong(iColumnIndex17)) != 0, sQLiteStatementPrepare.isNull(iColumnIndex18) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(iColumnIndex18)));
                peopleEntity = peopleEntity2;
            }
            // This is null when the id is not in peoples.
            return peopleEntity;
        } finally {
            sQLiteStatementPrepare.close();
        }
    }
}
