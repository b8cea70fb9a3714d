package app.database.joins;

import B8.o_2;
import java.util.ArrayList;
import m8.w_2;
import t2.a_2;

/**
 * Hands the whole items list to the entry's insert adapter in one call on the given connection.
 */
public final class PeopleBatchWriter implements A8.l_2 {

    public final ItemEntry itemEntry;

    public final ArrayList items;

    public PeopleBatchWriter(ItemEntry itemEntry, ArrayList items) {
        this.itemEntry = itemEntry;
        this.items = items;
    }

    @Override
    public final Object i(Object obj) {
        o_2.e("_connection", (a_2) obj);
        this.itemEntry.insertAdapter.e0((a_2) obj, this.items);
        return w_2.a;
    }
}
