/*
 * Binds a WorkSpecDao_Impl and an SQLiteConnection into a one-argument function that takes an
 * ArrayMap. It forwards dao, connection and map to the static WorkSpecDao_Impl.q for kind 0, or to
 * n for any other kind.
 */
package unnamed;

import androidx.collection.ArrayMap;
import androidx.sqlite.SQLiteConnection;
import androidx.work.impl.model.WorkSpecDao_Impl;

import kotlin.jvm.functions.Function1;

public final class WorkSpecDaoMapFunction implements Function1 {

    /**
     * The same connection is reused on every invocation; this class neither opens nor closes it.
     */
    public final SQLiteConnection connection;
    public final WorkSpecDao_Impl dao;
    public final int kind;

    public WorkSpecDaoMapFunction(WorkSpecDao_Impl dao, SQLiteConnection connection, int i) {
        this.kind = i;
        this.dao = dao;
        this.connection = connection;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object map) {
        int i = this.kind;
        SQLiteConnection connection = this.connection;
        WorkSpecDao_Impl dao = this.dao;
        // The cast runs before the switch, so a non-ArrayMap argument throws ClassCastException in
        // both branches.
        ArrayMap arrayMap = (ArrayMap) map;
        switch (i) {
            case 0:
                return WorkSpecDao_Impl.q(dao, connection, arrayMap);
            default:
                return WorkSpecDao_Impl.n(dao, connection, arrayMap);
        }
    }
}
