/*
 * Reads every mediapeople row for one person id into a list of PeopleMediaEntity, in the order
 * SQLite returns the rows. The type text of each row is turned into a media type by
 * Converters.toMediaType. The ratio, stored as a double, is narrowed to float. No match gives an
 * empty list rather than null, and the statement is closed in finally either way.
 */
package app.database2;

import app.data.entity.PeopleMediaEntity;
import androidx.room.util.SQLiteStatementUtil;
import kotlin.jvm.functions.Function1;
import app.converters.Converters;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

/**
 * Holds the person id to bind and the DAO the row loop reads from. Each invoke prepares its own
 * statement on the connection passed in.
 */
public final class MediaPeopleByPersonQuery implements Function1 {
    public final PeopleDaoImpl converters;
    public final int tmdbPeopleId;

    public MediaPeopleByPersonQuery(int i, PeopleDaoImpl peopleDaoImpl) {
        this.tmdbPeopleId = i;
        this.converters = peopleDaoImpl;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        int i = this.tmdbPeopleId;
        PeopleDaoImpl peopleDaoImpl = this.converters;
        SQLiteConnection _connection = (SQLiteConnection) obj;
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        SQLiteStatement sQLiteStatementPrepare = _connection.prepare("SELECT * FROM mediapeople WHERE tmdbPeopleId = ?");
        try {
            sQLiteStatementPrepare.bindLong(1, i);
            int iColumnIndex = SQLiteStatementUtil.getColumnIndex(sQLiteStatementPrepare, "mediaId");
            int iColumnIndex2 = SQLiteStatementUtil.getColumnIndex(sQLiteStatementPrepare, "tmdbPeopleId");
            int iColumnIndex3 = SQLiteStatementUtil.getColumnIndex(sQLiteStatementPrepare, "type");
            int iColumnIndex4 = SQLiteStatementUtil.getColumnIndex(sQLiteStatementPrepare, "path");
            int iColumnIndex5 = SQLiteStatementUtil.getColumnIndex(sQLiteStatementPrepare, "ratio");
            ArrayList arrayList = new ArrayList();
            while (sQLiteStatementPrepare.step()) {
                long j = sQLiteStatementPrepare.getLong(iColumnIndex);
                // The id column is read as a long and cast to int, so it keeps only the low 32
                // bits of the stored value.
                int i2 = (int) sQLiteStatementPrepare.getLong(iColumnIndex2);
                String text = sQLiteStatementPrepare.getText(iColumnIndex3);
                Converters movieMapper = peopleDaoImpl.cache;
                // path is read with getText and no isNull check. The ratio goes from double to
                // float, which keeps about seven significant digits.
                arrayList.add(new PeopleMediaEntity(j, i2, Converters.toMediaType(text), sQLiteStatementPrepare.getText(iColumnIndex4), (float) sQLiteStatementPrepare.getDouble(iColumnIndex5)));
            }
            // When no row matches the person id, the loop never runs and this list is empty.
            return arrayList;
        } finally {
            sQLiteStatementPrepare.close();
        }
    }
}
