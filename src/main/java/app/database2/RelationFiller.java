/*
 * A callback that does one of two things depending on kind. With kind 0 it passes the received map
 * and the stored connection to TvShowEpisodeDao.fillEpisodeWatches. With any other kind it inserts
 * the stored ArrayList through TvShowDao's media-show insert adapter on the received connection.
 * It returns Unit.INSTANCE in both cases.
 */
package app.database2;

import androidx.collection.LongSparseArray;
import androidx.sqlite.SQLiteConnection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import app.data.entity.EpisodeWatchEntity;

public final class RelationFiller implements Function1 {
    public final int kind;
    public final Object loader;
    /**
     * A SQLiteConnection when kind is 0, and an ArrayList of media shows otherwise.
     */
    public final Object payload;

    public RelationFiller(int kind, Object loader, Object payload) {
        this.kind = kind;
        this.loader = loader;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                // The argument must be non-null; checkNotNullParameter throws before the DAO is
                // called.
                LongSparseArray<List<EpisodeWatchEntity>> _tmpMap = (LongSparseArray) obj;
                Intrinsics.checkNotNullParameter(_tmpMap, "_tmpMap");
                ((TvShowEpisodeDao) this.loader).fillEpisodeWatches((SQLiteConnection) this.payload, _tmpMap);
                return Unit.INSTANCE;
            }
            default: {
                // Here the connection arrives as the argument, unlike the kind 0 branch, which
                // takes it from payload.
                SQLiteConnection _connection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                ((TvShowDao) this.loader).getMediaShowInsertAdapter().insert(_connection, (ArrayList) this.payload);
                return Unit.INSTANCE;
            }
        }
    }
}
