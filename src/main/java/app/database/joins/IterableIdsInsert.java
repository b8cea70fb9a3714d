package app.database.joins;

import B8.o_2;
import java.util.Iterator;
import java.util.List;
import m8.w_2;
import t2.a_2;
import t2.c_2;

public final class IterableIdsInsert implements A8.l_2 {

    public final String sql;

    public final int id;

    public final List ids;

    public IterableIdsInsert(int id, String sql, List ids) {
        this.sql = sql;
        this.id = id;
        this.ids = ids;
    }

    @Override
    public final Object i(Object obj) {
        try {
            int id = this.id;
            List ids = this.ids;
            a_2 connection = (a_2) obj;
            o_2.e("_connection", connection);
            c_2 statement = connection.F0(this.sql);
            try {
                statement.i(1, id);
                // id takes position 1; entries follow from 2 in list order, so three ids use
                // positions 2 to 4.
                int index = 2;
                Iterator it = ids.iterator();
                while (it.hasNext()) {
                    // A null entry throws NullPointerException; a Long beyond int range is
                    // truncated, so 4294967301 becomes 5.
                    statement.i(index, ((Number) it.next()).intValue());
                    index++;
                }
                statement.v0();
            } finally {
                // Closed even when an entry fails.
                statement.close();
            }
            return w_2.a;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
