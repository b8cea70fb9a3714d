/*
 * Binds a DAO and a connection into a Function1 that fills a LongSparseArray supplied at call
 * time. Kind 0 loads the shows of custom lists through CustomListDao, and any other kind loads
 * movie release dates through MovieDaoImpl. owner is cast according to kind, so it must be the
 * matching DAO or invoke throws ClassCastException.
 */
package app.database2;

import androidx.collection.LongSparseArray;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.sqlite.SQLiteConnection;
import kotlin.jvm.internal.Intrinsics;

public final class TmpMapWriter implements Function1 {
    public final int kind;
    public final Object owner;
    public final SQLiteConnection statement;

    /**
     * The arguments are owner, connection, then kind, so the kind is last here but first in the
     * fields.
     */
    public TmpMapWriter(Object obj, SQLiteConnection sQLiteConnection, int i) {
        this.kind = i;
        this.owner = obj;
        this.statement = sQLiteConnection;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        LongSparseArray longSparseList = (LongSparseArray) obj;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(longSparseList, "_tmpMap");
                ((CustomListDao) this.owner).loadShowsInList(this.statement, longSparseList);
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(longSparseList, "_tmpMap");
                ((MovieDaoImpl) this.owner).loadReleaseDatesForMovies(this.statement, longSparseList);
                return Unit.INSTANCE;
        }
    }
}
