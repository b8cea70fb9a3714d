/*
 * Runs one of four one-argument actions picked by kind, each returning m8.w_2.a. Kind 0 calls
 * r(false) on the target, then c() on the argument. Kind 1 runs the providers UPDATE for each
 * entity in a list. Kind 2 calls fetchTvShowRelationship, and other kinds pass a connection and an
 * ArrayList to the genre join adapter.
 */
package app.ui.components;

import app.database.joins.GenreJoinDaoImpl;
import app.database2.ProviderDao;
import app.database2.TvShowDao;
import java.util.ArrayList;
import java.util.List;

public final class DatabaseAction implements A8.l_2 {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DatabaseAction(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object i(Object obj) {
        Object argument = this.argument;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    B8.o_2.e("$this$KeyboardActions", (J.v0_2) obj);
                    ((m0.m_2) target).r(false);
                    ((A8.a_2) argument).c();
                    return m8.w_2.a;
                }
            case 1:
                {
                    t2.a_2 connection = (t2.a_2) obj;
                    B8.o_2.e("_connection", connection);
                    ProviderDao.ProviderUpdateAdapter adapter = ((ProviderDao) target).updateAdapter;
                    // Throws NullPointerException here if updateAdapter is null, before any
                    // statement is prepared.
                    adapter.getClass();
                    Iterable iterable = (List) argument;
                    // Rows are matched on tmdbProviderId, which is also one of the columns
                    // written. OR ABORT makes a constraint conflict abort the statement.
                    t2.c_2 statement = connection.F0("UPDATE OR ABORT `providers` SET `tmdbProviderId` = ?,`name` = ?,`logoUrl` = ? WHERE `tmdbProviderId` = ?");
                    // Binds and runs the update for every non-null entry; the statement is closed afterwards
                    try {
                        for (Object entity : iterable) {
                            // Null entries are skipped. An empty list runs no update but still
                            // reaches G0.w_2.b below.
                            if (entity != null) {
                                adapter.Q(statement, entity);
                                statement.v0();
                                // Resetting after each row lets the same statement be bound again
                                // for the next entity.
                                statement.reset();
                                H3.c_2.d(connection);
                            }
                        }
                        m8.w_2 unit = m8.w_2.a;
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            // On failure, G0.w_2.b receives the statement and the thrown error
                            // before the error propagates. The call after the try therefore runs
                            // only on success.
                            G0.w_2.b(statement, e);
                        }
                    }
                    G0.w_2.b(statement, null);
                    return m8.w_2.a;
                }
            case 2:
                {
                    q.v_2 map = (q.v_2) obj;
                    B8.o_2.e("_tmpMap", map);
                    ((TvShowDao) target).fetchTvShowRelationship((t2.a_2) argument, map);
                    return m8.w_2.a;
                }
            default:
                {
                    t2.a_2 connection = (t2.a_2) obj;
                    B8.o_2.e("_connection", connection);
                    ((GenreJoinDaoImpl) target).genreJoinAdapter.e0(connection, (ArrayList) argument);
                    return m8.w_2.a;
                }
        }
    }
}
