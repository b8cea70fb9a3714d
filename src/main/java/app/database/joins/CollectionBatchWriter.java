/*
 * Inserts a batch of items in one call through the insert adapter held by the given
 * CollectionDaoImpl, using the connection passed to invoke. It returns Unit and lets any failure
 * from the adapter propagate.
 */
package app.database.joins;

import app.database2.CollectionDaoImpl;

import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteConnection;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

public final class CollectionBatchWriter implements Function1 {

    public final CollectionDaoImpl dao;

    public final ArrayList items;

    public CollectionBatchWriter(CollectionDaoImpl dao, ArrayList items) {
        this.dao = dao;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((SQLiteConnection) obj, "_connection");
        // The whole list goes to the adapter at once, so it controls how the rows are written.
        this.dao.insertAdapter.insert((SQLiteConnection) obj, this.items);
        return Unit.INSTANCE;
    }
}
