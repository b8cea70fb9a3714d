/*
 * Reads work names and inserts progress rows against a WorkDatabase_Impl. Both methods cast the
 * stored fields to WorkDatabase_Impl and WorkProgressInsertionAdapter. Only an instance built with
 * the WorkDatabase_Impl constructor can use them, since the other two constructors store a Chain
 * and an Item, or two Counters.
 */
package app.work.db;

import android.database.Cursor;

import androidx.work.impl.WorkDatabase_Impl;

import chains.Chain;
import com.google.android.gms.internal.measurement.N2_2;
import counters.Counter;
import items.Item;
import persistence.BoundQuery;
import persistence.Database;

import java.util.ArrayList;

public final class WorkNameDaoImpl implements WorkNameDao {
    public final Object db;
    public final Object insertionAdapterOfWorkName;

    public WorkNameDaoImpl(Chain chain, Item obj) {
        this.db = chain;
        this.insertionAdapterOfWorkName = obj;
    }

    public WorkNameDaoImpl() {
        this.db = new Counter(0);
        this.insertionAdapterOfWorkName = new Counter(0);
    }

    public WorkNameDaoImpl(WorkDatabase_Impl workDatabase_Impl) {
        this.db = workDatabase_Impl;
        this.insertionAdapterOfWorkName = new WorkProgressInsertionAdapter(workDatabase_Impl);
    }

    @Override
    public void insert(WorkProgress workProgress) {
        Database database = ((WorkDatabase_Impl) this.db);
        database.assertAccessAllowed();
        // The insert runs in a transaction: setTransactionSuccessful marks it for commit, and if
        // the insert throws, endTransaction runs without that mark, so the change is not
        // committed.
        database.beginTransaction();
        try {
            ((WorkProgressInsertionAdapter) this.insertionAdapterOfWorkName).insert(workProgress);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public ArrayList getWorkNames(String str) {
        // One bind argument, matching the single placeholder that is filled below at index 1.
        BoundQuery acquire = BoundQuery.acquire(1, "SELECT name FROM workname WHERE work_spec_id=?");
        acquire.bindString(1, str);
        Database database = ((WorkDatabase_Impl) this.db);
        database.assertAccessAllowed();
        Cursor query = N2_2.l(database, acquire);
        try {
            // The list is presized from the row count, and a work spec with no names yields an
            // empty list.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                arrayList.add(query.getString(0));
            }
            return arrayList;
        } finally {
            // The cursor is closed and the query released even when reading throws.
            query.close();
            acquire.release();
        }
    }
}
