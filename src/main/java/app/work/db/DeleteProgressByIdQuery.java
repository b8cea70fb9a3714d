/*
 * Supplies SQL that deletes the WorkProgress rows for one work_spec_id; the caller binds that id
 * to the single placeholder at index 1.
 */
package app.work.db;

import persistence.Database;
import persistence.ReleaseWorkerFactory;

public final class DeleteProgressByIdQuery extends ReleaseWorkerFactory {

    public DeleteProgressByIdQuery(Database obj) {
        super(obj);
    }

    @Override // persistence.ReleaseWorkerFactory
    public final String createQuery() {
        return "DELETE from WorkProgress where work_spec_id=?";
    }
}
