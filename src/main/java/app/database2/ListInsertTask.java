/*
 * Wraps two database jobs as a one-argument function, chosen by kind. With kind 0 the argument is
 * a connection, and the stored list is inserted through the company DAO's insert adapter. With any
 * other kind the argument is a relation map, and the movie DAO loads companies into it over the
 * stored connection. Both branches return Unit.
 */
package app.database2;

import androidx.sqlite.SQLiteConnection;
import androidx.collection.LongSparseArray;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

public final class ListInsertTask implements Function1 {

    public final int kind;
    public final Object target;
    public final Object argument;

    public ListInsertTask(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        // What target and argument hold depends on kind, so a task built with the wrong pair for
        // its kind fails with a ClassCastException at these casts.
        switch (this.kind) {
            case 0:
                SQLiteConnection _connection = (SQLiteConnection)obj;
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                ((CompanyDaoImpl)this.target).insertAdapter.insert(_connection, (ArrayList)this.argument);
                return Unit.INSTANCE;
            default:
                LongSparseArray _tmpMap = (LongSparseArray) obj;
                Intrinsics.checkNotNullParameter(_tmpMap, "_tmpMap");
                ((MovieDaoImpl)this.target).loadCompaniesForMovies((SQLiteConnection)this.argument, _tmpMap);
                return Unit.INSTANCE;
        }
    }
}
