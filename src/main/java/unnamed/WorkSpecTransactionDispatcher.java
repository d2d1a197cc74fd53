package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecDao_Impl;

import kotlin.jvm.functions.Function1;

// Shared connection lambda bound to a DAO and a work spec; kind selects the target it forwards to.
public final class WorkSpecTransactionDispatcher implements Function1 {
    public final WorkSpecDao_Impl dao;
    public final WorkSpec workSpec;
    public final int kind;

    public WorkSpecTransactionDispatcher(WorkSpecDao_Impl workSpecDao_Impl, WorkSpec workSpec, int i) {
        this.kind = i;
        this.dao = workSpecDao_Impl;
        this.workSpec = workSpec;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The DAO and the work spec are fixed at construction, and only the connection comes from
        // the caller. Any kind other than 0 runs the second target.
        switch (this.kind) {
            case 0:
                return WorkSpecDao_Impl.b(this.dao, this.workSpec, (SQLiteConnection) obj);
            default:
                return WorkSpecDao_Impl.t(this.dao, this.workSpec, (SQLiteConnection) obj);
        }
    }
}
