/*
 * Runs one insert on the connection passed to invoke. The kind picks one of three DAO insert
 * adapters, and the stored argument is the row or rows to write. The DAO and the argument are
 * fixed at construction and must have the types the chosen branch casts to.
 */
package app.database2;

import androidx.sqlite.SQLiteConnection;
import app.data.entity.EpisodeWatchEntity;
import app.data.entity.OneDayOneMovieEntity;
import app.database.joins.PeopleSeasonJoinDaoImpl;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DaoDispatchAction implements Function1 {
    public final Object argument;
    // Selects which DAO insert adapter is used.
    public final int kind;
    public final Object dao;

    public DaoDispatchAction(int i, Object obj, Object obj2) {
        this.kind = i;
        this.dao = obj;
        this.argument = obj2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kind 0 returns the result of insertAndReturnId, while kind 1 and every other value
        // return Unit. A DAO or argument of the wrong type for the kind fails with
        // ClassCastException.
        switch (this.kind) {
            case 0:
                SQLiteConnection it = (SQLiteConnection) obj;
                return ((TvShowEpisodeDao) this.dao).__insertAdapterOfEpisodeWatchEntity.insertAndReturnId(it, (EpisodeWatchEntity) this.argument);
            case 1:
                SQLiteConnection _connection = (SQLiteConnection) obj;
                ((OneDayMovieDaoImpl) this.dao).insertAdapter.insert(_connection, (OneDayOneMovieEntity) this.argument);
                return Unit.INSTANCE;
            default:
                SQLiteConnection _connection2 = (SQLiteConnection) obj;
                ((PeopleSeasonJoinDaoImpl) this.dao).__insertAdapterOfPeopleSeasonJoin.insert(_connection2, (ArrayList) this.argument);
                return Unit.INSTANCE;
        }
    }
}
