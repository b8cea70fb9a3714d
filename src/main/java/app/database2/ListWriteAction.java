/*
 * Writes a whole list through one of two DAO insert adapters on the connection passed to invoke,
 * and returns Unit.
 */
package app.database2;

import androidx.sqlite.SQLiteConnection;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ListWriteAction implements Function1 {
    /**
     * The list goes to the adapter as is, so its elements must suit the adapter chosen by kind.
     */
    public final ArrayList list;
    public final Object dao;
    // Selects which DAO's insert adapter receives the list.
    public final int kind;

    public ListWriteAction(Object dao, ArrayList list, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.list = list;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kind 0 sends the list to the episode DAO's media-series-episode adapter. Any other value
        // treats dao as MovieDaoImpl, so a mismatched dao throws ClassCastException.
        switch (this.kind) {
            case 0:
                SQLiteConnection _connection = (SQLiteConnection) obj;
                ((TvShowEpisodeDao) this.dao).__insertAdapterOfMediaSeriesEpisodeEntity.insert(_connection, this.list);
                return Unit.INSTANCE;
            default:
                SQLiteConnection _connection2 = (SQLiteConnection) obj;
                ((MovieDaoImpl) this.dao).__insertAdapterOfMovieWatchEntity.insert(_connection2, this.list);
                return Unit.INSTANCE;
        }
    }
}
