/*
 * Supplies the ReleaseWorkerFactory base with SQL that deletes every WorkProgress row; it has no
 * parameters to bind.
 */
package app.work.db;

import persistence.Database;
import persistence.ReleaseWorkerFactory;

public final class DeleteAllProgressQuery extends ReleaseWorkerFactory {

    public DeleteAllProgressQuery(Database obj) {
        super(obj);
    }

    @Override // persistence.ReleaseWorkerFactory
    public final String createQuery() {
        return "DELETE FROM WorkProgress";
    }
}
