package app.ui.components;

import androidx.collection.LongSparseArray;
import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.ui.focus.FocusManager;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.database.joins.GenreJoinDaoImpl;
import app.database2.ProviderDao;
import app.database2.TvShowDao;
import java.util.ArrayList;
import java.util.List;

/**
 * kind selects the case. target and argument are cast per case, so mismatched types throw
 * ClassCastException only when i runs.
 */
public final class DatabaseAction implements Function1 {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DatabaseAction(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object obj) {
        Object argument = this.argument;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    B8.o_2.e("$this$KeyboardActions", (KeyboardActionScope) obj);
                    ((FocusManager) target).r(false);
                    ((Function0) argument).invoke();
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    ProviderDao.ProviderUpdateAdapter adapter = ((ProviderDao) target).updateAdapter;
                    // If the DAO's updateAdapter is null, this throws NullPointerException before
                    // any statement is prepared.
                    adapter.getClass();
                    Iterable iterable = (List) argument;
                    // Four placeholders: the three new column values, then the current
                    // tmdbProviderId as key. In SQLite, OR ABORT backs out this statement's
                    // changes on a constraint conflict and fails it.
                    SQLiteStatement statement = connection.prepare("UPDATE OR ABORT `providers` SET `tmdbProviderId` = ?,`name` = ?,`logoUrl` = ? WHERE `tmdbProviderId` = ?");
                    // Binds and runs the update for every non-null entry; the statement is closed afterwards
                    try {
                        for (Object entity : iterable) {
                            // Null entries are skipped. An empty list still prepares the statement
                            // but runs no update.
                            if (entity != null) {
                                adapter.Q(statement, entity);
                                statement.step();
                                statement.reset();
                                H3.c_2.d(connection);
                            }
                        }
                        m8.w_2 unit = Unit.INSTANCE;
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            G0.w_2.b(statement, e);
                        }
                    }
                    G0.w_2.b(statement, null);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    LongSparseArray map = (LongSparseArray) obj;
                    Intrinsics.checkNotNullParameter(map, "_tmpMap");
                    ((TvShowDao) target).fetchTvShowRelationship((SQLiteConnection) argument, map);
                    return Unit.INSTANCE;
                }
            default:
                {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    ((GenreJoinDaoImpl) target).genreJoinAdapter.e0(connection, (ArrayList) argument);
                    return Unit.INSTANCE;
                }
        }
    }
}
