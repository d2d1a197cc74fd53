/*
 * Holds a WorkDatabase_Impl and a selector. Invoke runs one of eight static WorkDatabase_Impl
 * calls on that instance and returns the result.
 */
package unnamed;

import androidx.work.impl.WorkDatabase_Impl;

import kotlin.jvm.functions.Function0;

public final class WorkDatabaseAction implements Function0 {
    public final WorkDatabase_Impl database;
    public final int kind;

    public WorkDatabaseAction(WorkDatabase_Impl workDatabase_Impl, int i) {
        this.kind = i;
        this.database = workDatabase_Impl;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        WorkDatabase_Impl workDatabase_Impl = this.database;
        // Kind 0 runs g, 1 runs i, 2 runs e, 3 runs j, 4 runs f, 5 runs k and 6 runs h; any other
        // value, negatives included, runs l.
        return i != 0 ? i != 1 ? i != 2 ? i != 3 ? i != 4 ? i != 5 ? i != 6 ? WorkDatabase_Impl.l(workDatabase_Impl) : WorkDatabase_Impl.h(workDatabase_Impl) : WorkDatabase_Impl.k(workDatabase_Impl) : WorkDatabase_Impl.f(workDatabase_Impl) : WorkDatabase_Impl.j(workDatabase_Impl) : WorkDatabase_Impl.e(workDatabase_Impl) : WorkDatabase_Impl.i(workDatabase_Impl) : WorkDatabase_Impl.g(workDatabase_Impl);
    }
}
