/*
 * Deletes WorkProgress rows against a WorkDatabase_Impl, either for one work spec id or all at
 * once, using delete statements whose query objects are created in the constructor. Each delete
 * acquires its statement, runs it inside a transaction, and returns it to its query object.
 */
package app.work.db;

import androidx.work.impl.WorkDatabase_Impl;

import persistence.Database;
import persistence.ReleaseWorkerFactory;
import statements.CompiledStatement;

public final class WorkProgressDaoImpl implements WorkProgressDao {
    public final WorkDatabase_Impl db;
    public final DeleteProgressByIdQuery deleteProgressQuery;
    public final DeleteAllProgressQuery deleteAllProgressQuery;

    public WorkProgressDaoImpl(WorkDatabase_Impl workDatabase_Impl) {
        this.db = workDatabase_Impl;
        new WorkSpecInsertionAdapter(workDatabase_Impl);
        this.deleteProgressQuery = new DeleteProgressByIdQuery(workDatabase_Impl);
        this.deleteAllProgressQuery = new DeleteAllProgressQuery(workDatabase_Impl);
    }

    @Override
    public final void deleteByWorkSpecId(String str) {
        Database database = this.db;
        // Access is checked before the statement is acquired, so a failed check leaves nothing to
        // release.
        database.assertAccessAllowed();
        ReleaseWorkerFactory query = this.deleteProgressQuery;
        CompiledStatement statement = query.acquire();
        // The id fills the only placeholder, in work_spec_id=?.
        statement.bindString(1, str);
        try {
            database.beginTransaction();
            try {
                statement.executeUpdate();
                // Marks the transaction for commit; if executeUpdate throws, endTransaction runs
                // without it and the delete is not committed.
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            // The outer finally returns the statement even when beginTransaction itself throws.
            query.release(statement);
        }
    }

    @Override
    public final void deleteAll() {
        Database database = this.db;
        database.assertAccessAllowed();
        ReleaseWorkerFactory deleteAllProgressQuery = this.deleteAllProgressQuery;
        CompiledStatement acquire = deleteAllProgressQuery.acquire();
        try {
            database.beginTransaction();
            try {
                // Same transaction and release pattern as deleteByWorkSpecId, with no argument to
                // bind.
                acquire.executeUpdate();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            deleteAllProgressQuery.release(acquire);
        }
    }
}
