/*
 * Dispatches to one of three data-access calls chosen by kind, with target as the receiver and
 * argument as the extra input. Kinds 0 and default treat obj as the map to fill and argument as
 * the connection. Kind 1 treats obj as the connection and argument as the list to insert.
 */
package app.database2;

import functions.Function1;
import app.collect.LongSparseList;
import app.support.Intrinsics;
import core.Unit;
import sqlite.SQLiteConnection;

import java.util.ArrayList;

public final class MapActionRunner implements Function1 {

    // selects the call to run: 0 and the default take a map, 1 takes a connection
    public final int kind;
    public final Object argument;
    public final Object target;

    public MapActionRunner(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object obj) {
        // The casts of target and argument must match kind, otherwise invoke throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                LongSparseList map = (LongSparseList) obj;
                Intrinsics.checkArgumentNotNull("_tmpMap", map);
                ((MovieDaoImpl) this.target).fetchCategories((SQLiteConnection) this.argument, map);
                return Unit.INSTANCE;
            case 1:
                SQLiteConnection connection = (SQLiteConnection) obj;
                Intrinsics.checkArgumentNotNull("_connection", connection);
                ((PeopleDaoImpl) this.target).adapter.insertAll(connection, (ArrayList) this.argument);
                return Unit.INSTANCE;
            default:
                LongSparseList showMap = (LongSparseList) obj;
                Intrinsics.checkArgumentNotNull("_tmpMap", showMap);
                ((TvShowDao) this.target).fetchRelation((SQLiteConnection) this.argument, showMap);
                return Unit.INSTANCE;
        }
    }
}
