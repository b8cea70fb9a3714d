package app.database2;

import java.util.ArrayList;
import java.util.List;
import app.data.entity.EpisodeWatchEntity;

/**
 * For kind 0, obj is the episode-watch map and payload is the connection. For any other kind, obj
 * is the connection and payload is the ArrayList handed to mediaShowInsertAdapter.
 */
public final class RelationFiller implements A8.l_2 {
    public final int kind;
    public final Object loader;
    public final Object payload;

    public RelationFiller(int kind, Object loader, Object payload) {
        this.kind = kind;
        this.loader = loader;
        this.payload = payload;
    }

    @Override
    public final Object i(Object obj) {
        switch (this.kind) {
            case 0: {
                q.v_2<List<EpisodeWatchEntity>> _tmpMap = (q.v_2) obj;
                B8.o_2.e("_tmpMap", _tmpMap);
                ((TvShowEpisodeDao) this.loader).fillEpisodeWatches((t2.a_2) this.payload, _tmpMap);
                // Both branches return this same constant rather than a result of the work.
                return m8.w_2.a;
            }
            default: {
                t2.a_2 _connection = (t2.a_2) obj;
                B8.o_2.e("_connection", _connection);
                ((TvShowDao) this.loader).mediaShowInsertAdapter.e0(_connection, (ArrayList) this.payload);
                return m8.w_2.a;
            }
        }
    }
}
