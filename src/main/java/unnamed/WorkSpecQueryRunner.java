/*
 * Captures a SQL string, a list and a WorkSpecDao_Impl, so a query can run later against whatever
 * SQLiteConnection the caller passes to invoke. index selects one of three static DAO routines,
 * and each receives the same four arguments in the same order.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.work.impl.model.WorkSpecDao_Impl;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class WorkSpecQueryRunner implements Function1 {
    public final int index;
    public final WorkSpecDao_Impl dao;
    public final List list;
    public final String sql;

    public WorkSpecQueryRunner(String str, List list, WorkSpecDao_Impl workSpecDao_Impl, int index) {
        this.index = index;
        this.sql = str;
        this.list = list;
        this.dao = workSpecDao_Impl;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        int index = this.index;
        WorkSpecDao_Impl workSpecDao_Impl = this.dao;
        List list = this.list;
        String str = this.sql;
        // The connection arrives only at invoke time, so one instance can be run against any
        // connection. p1 must be a SQLiteConnection or the cast throws.
        SQLiteConnection connection = (SQLiteConnection) p1;
        // Index 0 calls K and 1 calls L, and every other index calls M.
        switch (index) {
            case 0:
                return WorkSpecDao_Impl.K(str, list, workSpecDao_Impl, connection);
            case 1:
                return WorkSpecDao_Impl.L(str, list, workSpecDao_Impl, connection);
            default:
                return WorkSpecDao_Impl.M(str, list, workSpecDao_Impl, connection);
        }
    }
}
