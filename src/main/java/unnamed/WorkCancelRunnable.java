/*
 * Defers a call on a WorkDatabase, a string identifier and a WorkManagerImpl until run is invoked,
 * as a plain Runnable that can be handed to an executor.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.CancelWorkRunnable;

public final class WorkCancelRunnable implements Runnable {
    public final int kind;
    public final WorkDatabase database;
    public final String identifier;
    public final WorkManagerImpl workManager;

    public WorkCancelRunnable(WorkDatabase workDatabase, String identifier, WorkManagerImpl workManagerImpl, int kind) {
        this.kind = kind;
        this.database = workDatabase;
        this.identifier = identifier;
        this.workManager = workManagerImpl;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        WorkManagerImpl workManagerImpl = this.workManager;
        String id = this.identifier;
        WorkDatabase workDatabase = this.database;
        // Kind 0 calls CancelWorkRunnable.b and any other kind calls e, both with the same three
        // values in database, identifier, manager order.
        switch (i) {
            case 0:
                CancelWorkRunnable.b(workDatabase, id, workManagerImpl);
                return;
            default:
                CancelWorkRunnable.e(workDatabase, id, workManagerImpl);
                return;
        }
    }
}
