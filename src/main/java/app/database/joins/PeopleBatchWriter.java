/*
 * Inserts a batch of items in one call through the show insert adapter obtained from the given
 * KeywordJoinDaoImpl, on the connection passed to invoke. It returns Unit, and adapter failures
 * propagate to the caller.
 */
package app.database.joins;

import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteConnection;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

public final class PeopleBatchWriter implements Function1 {

    public final KeywordJoinDaoImpl itemEntry;

    public final ArrayList items;

    public PeopleBatchWriter(KeywordJoinDaoImpl itemEntry, ArrayList items) {
        this.itemEntry = itemEntry;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((SQLiteConnection) obj, "_connection");
        // The adapter is fetched on each call and receives the whole list at once.
        this.itemEntry.getShowInsertAdapter().insert((SQLiteConnection) obj, this.items);
        return Unit.INSTANCE;
    }
}
